/*
 * Connects a ContactActivity to the views of its inflated layout and later releases them. The
 * constructor looks up each required view by id under a root view, casts it to the field's type
 * and stores it on the activity. Three of those views also get click listeners that forward to the
 * activity's onViewClicked(View). unbind reverses all of this and may run only once, so it must
 * come after binding and before the activity's views are discarded.
 */
package com.dravevel.android.ui.mine.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

/**
 * Holds the bound activity until unbind clears it, and a null target marks the bindings as already
 * released.
 */
public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners, because those
   * anonymous listeners capture the activity.
   */
  private View includeTitleIbLeftView;
  private View tvTitleRightView;
  private View framelayoutTabindexView;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so setContentView
    // must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each click listener below captures it. If a view id is missing from
   * source or the view has the wrong type, the lookup fails with an exception whose message
   * includes the quoted field description.
   */
  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field binding like this one attaches no listener and needs no cleanup beyond nulling
    // the field in unbind.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    // This uses the same pattern as the left title image: an untyped lookup, a typed cast, a
    // remembered view and a listener. The listener passes the clicked view, so onViewClicked
    // receives which of the three views fired.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.pullContactList = Utils.findRequiredViewAsType(source, R.id.pull_contact_list, "field 'pullContactList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    framelayoutTabindexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.animatorContact = Utils.findRequiredViewAsType(source, R.id.animator_contact, "field 'animatorContact'", ViewAnimator.class);
    target.activityContact = Utils.findRequiredViewAsType(source, R.id.activity_contact, "field 'activityContact'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call throw instead of
    // touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.tvTitleRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.pullContactList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorContact = null;
    target.activityContact = null;

    // Removing the listeners drops the views' references to the captured activity. These fields
    // are non-null here because the constructor either set all three or threw.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    framelayoutTabindexView.setOnClickListener(null);
    framelayoutTabindexView = null;
  }
}
