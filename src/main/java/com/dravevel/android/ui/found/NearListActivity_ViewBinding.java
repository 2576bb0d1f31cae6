/*
 * Binds views to an activity's fields and routes clicks on three of them to the activity's single
 * `onClick(View)` method. For each clickable view, the constructor looks the view up once, casts
 * it into the field, keeps its own copy and attaches a debouncing listener. The other views are
 * only assigned to fields. `unbind()` nulls the activity's fields first, then uses the binding's
 * private copies to detach the listeners. This is why those copies exist separately from the
 * target fields.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

public class NearListActivity_ViewBinding implements Unbinder {
  private NearListActivity target;

  /**
   * These private copies outlive the nulling of the target's fields, so `unbind()` can still reach
   * the views to remove their listeners.
   */
  private View includeTitleIbLeftView;

  private View includeTitleIbRightView;

  private View nearChooseDistanceView;

  @UiThread
  public NearListActivity_ViewBinding(NearListActivity target) {
    // Relies on the content view already being set, as the lookup spans the whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearListActivity_ViewBinding(final NearListActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same `View` instance can serve as both the field value and
    // the listener host. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    // Cast to `ImageView`. An `ImageButton` in the layout also passes, since it is a subclass.
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // All three listeners call the same `target.onClick`, so the activity must tell the sources
    // apart, for example by `p0.getId()`. The debouncing base class suppresses a click that
    // arrives in quick succession after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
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
    target.nearAddressName = Utils.findRequiredViewAsType(source, R.id.near_address_name, "field 'nearAddressName'", TextView.class);
    target.nearAddressLl = Utils.findRequiredViewAsType(source, R.id.near_address_ll, "field 'nearAddressLl'", LinearLayout.class);
    // Third and last clickable view. Together with the two title buttons, it makes up the full set
    // whose listeners `unbind()` clears.
    view = Utils.findRequiredView(source, R.id.near_choose_distance, "field 'nearChooseDistance' and method 'onClick'");
    target.nearChooseDistance = Utils.castView(view, R.id.near_choose_distance, "field 'nearChooseDistance'", TextView.class);
    nearChooseDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleScrollView = Utils.findRequiredViewAsType(source, R.id.title_scrollView, "field 'titleScrollView'", LinearLayout.class);
    target.viewpagerNear = Utils.findRequiredViewAsType(source, R.id.viewpager_near, "field 'viewpagerNear'", ViewPager.class);
    target.activityNearList = Utils.findRequiredViewAsType(source, R.id.activity_near_list, "field 'activityNearList'", LinearLayout.class);
    // The same id that the nearby screen binds as a `RadioGroup` is bound here as a
    // `LinearLayout`. This screen's layout must declare it as a `LinearLayout` or a subclass, or
    // the cast throws.
    target.rgNearFilter = Utils.findRequiredViewAsType(source, R.id.rg_near_filter, "field 'rgNearFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearListActivity target = this.target;
    // Guards against unbinding twice. The listener cleanup below would otherwise dereference views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.nearAddressName = null;
    target.nearAddressLl = null;
    target.nearChooseDistance = null;
    target.titleScrollView = null;
    target.viewpagerNear = null;
    target.activityNearList = null;
    target.rgNearFilter = null;

    // Removing each listener breaks the path from the view back to the anonymous class, which
    // holds the final `target`. Only then are the binding's own references dropped.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    includeTitleIbRightView.setOnClickListener(null);
    includeTitleIbRightView = null;
    nearChooseDistanceView.setOnClickListener(null);
    nearChooseDistanceView = null;
  }
}
