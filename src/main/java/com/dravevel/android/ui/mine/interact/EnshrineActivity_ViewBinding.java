/*
 * Connects an EnshrineActivity to the views of its layout and releases them again. The constructor
 * resolves each required view by id under a root, stores it on the activity with the field's type,
 * and installs a debouncing click listener on three of those views. Two of them forward to
 * onClick(View), and the tab frame forwards to onClick(View) and then to onViewClicked(). unbind
 * clears every field and listener and can be called only once.
 */
package com.dravevel.android.ui.mine.interact;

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
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

public class EnshrineActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and the first unbind, and unbind checks it to reject a
   * second call.
   */
  private EnshrineActivity target;

  /**
   * Kept solely so unbind can remove the listeners, which hold the final target captured in the
   * constructor.
   */
  private View includeTitleIbLeftView;
  private View includeTitleIbRightView;
  private View framelayoutTabindexView;

  @UiThread
  public EnshrineActivity_ViewBinding(EnshrineActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * When an id is absent or the view has another type, each required lookup fails with an
   * exception naming the quoted field.
   */
  @UiThread
  public EnshrineActivity_ViewBinding(final EnshrineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // Clicks are debounced: a click that lands before the listener's posted re-enable runs never
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    // The right title button is one of the three clickable views, so it is found untyped first,
    // then cast, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.include_title_ib_right, "field 'includeTitleIbRight' and method 'onClick'");
    target.includeTitleIbRight = Utils.castView(view, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    includeTitleIbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.enshrineList = Utils.findRequiredViewAsType(source, R.id.enshrine_list, "field 'enshrineList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    // The description names both target methods because one listener below serves two bindings on
    // this view.
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex', method 'onClick', and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    framelayoutTabindexView = view;
    // Only one listener is installed because a view keeps a single OnClickListener. It calls
    // onClick with the view first and then the no-argument onViewClicked, in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onViewClicked();
      }
    });
    target.animatorEnshrine = Utils.findRequiredViewAsType(source, R.id.animator_enshrine, "field 'animatorEnshrine'", ViewAnimator.class);
    // The type radio group is bound as a plain field with no listener attached here.
    target.rgEnshrineType = Utils.findRequiredViewAsType(source, R.id.rg_enshrine_type, "field 'rgEnshrineType'", MyRadioGroup.class);
    target.activityEnshrine = Utils.findRequiredViewAsType(source, R.id.activity_enshrine, "field 'activityEnshrine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnshrineActivity target = this.target;
    // Copying to a local and clearing this.target before the nulling means a repeated unbind
    // throws at this check rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.enshrineList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorEnshrine = null;
    target.rgEnshrineType = null;
    target.activityEnshrine = null;

    // Detaching the listeners breaks the link from each view back to the activity captured in the
    // constructor.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    includeTitleIbRightView.setOnClickListener(null);
    includeTitleIbRightView = null;
    framelayoutTabindexView.setOnClickListener(null);
    framelayoutTabindexView = null;
  }
}
