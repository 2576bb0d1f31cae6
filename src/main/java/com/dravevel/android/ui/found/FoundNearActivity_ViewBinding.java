/*
 * Connects an activity's widgets to its fields and later cuts those links again. The constructor
 * finds each view by resource id in a root view and assigns it straight into the activity's
 * fields. It attaches no listeners, so all it sets up is field references. `unbind()` undoes the
 * work by nulling every field. It may run only once per binding instance, because the `target`
 * reference doubles as the "still bound" marker.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableRadioButton;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

public class FoundNearActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by `unbind()`. A non-null value means the bindings are
   * live.
   */
  private FoundNearActivity target;

  @UiThread
  public FoundNearActivity_ViewBinding(FoundNearActivity target) {
    // Searches the window's decor view, so the lookup covers the whole content tree, including any
    // included title layout. `setContentView` must already have run, or the required lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundNearActivity_ViewBinding(FoundNearActivity target, View source) {
    // Stored first so `unbind()` can find the activity later. The assignments below go through the
    // parameter directly.
    this.target = target;

    // `findRequiredViewAsType` throws `IllegalStateException` if the id is missing from `source`
    // or the view has a different type. The quoted field description is used in that message. So
    // the layout must contain all 27 ids with compatible classes, or construction aborts part way
    // with some fields already set.
    target.includeTitleIbLeft = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageButton.class);
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    // The five category buttons are bound one by one, and their enclosing group is bound
    // separately on the `rgNearFilter` line. Activity code can therefore read either a single
    // button or the group's checked state.
    target.nearFilterScenery = Utils.findRequiredViewAsType(source, R.id.near_filter_scenery, "field 'nearFilterScenery'", CenterDrawableRadioButton.class);
    target.nearFilterFood = Utils.findRequiredViewAsType(source, R.id.near_filter_food, "field 'nearFilterFood'", CenterDrawableRadioButton.class);
    target.nearFilterHotel = Utils.findRequiredViewAsType(source, R.id.near_filter_hotel, "field 'nearFilterHotel'", CenterDrawableRadioButton.class);
    target.nearFilterShopping = Utils.findRequiredViewAsType(source, R.id.near_filter_shopping, "field 'nearFilterShopping'", CenterDrawableRadioButton.class);
    target.nearFilterJoy = Utils.findRequiredViewAsType(source, R.id.near_filter_joy, "field 'nearFilterJoy'", CenterDrawableRadioButton.class);
    target.rgNearFilter = Utils.findRequiredViewAsType(source, R.id.rg_near_filter, "field 'rgNearFilter'", RadioGroup.class);
    // The map widget is only referenced here. Nothing in this binding forwards its lifecycle
    // calls, so that is left to the activity.
    target.amapNearList = Utils.findRequiredViewAsType(source, R.id.amap_near_list, "field 'amapNearList'", MapView.class);
    target.includeResourceEtSearch = Utils.findRequiredViewAsType(source, R.id.include_resource_et_search, "field 'includeResourceEtSearch'", EditText.class);
    target.nearListLayout = Utils.findRequiredViewAsType(source, R.id.near_list_layout, "field 'nearListLayout'", LinearLayout.class);
    target.ivNearImg = Utils.findRequiredViewAsType(source, R.id.iv_near_img, "field 'ivNearImg'", ImageView.class);
    target.flNearImg = Utils.findRequiredViewAsType(source, R.id.fl_near_img, "field 'flNearImg'", FrameLayout.class);
    target.tvNearMapName = Utils.findRequiredViewAsType(source, R.id.tv_near_map_name, "field 'tvNearMapName'", TextView.class);
    target.tvNearMapPhone = Utils.findRequiredViewAsType(source, R.id.tv_near_map_phone, "field 'tvNearMapPhone'", TextView.class);
    target.llNearMapPhone = Utils.findRequiredViewAsType(source, R.id.ll_near_map_phone, "field 'llNearMapPhone'", LinearLayout.class);
    target.tvNearMapAddress = Utils.findRequiredViewAsType(source, R.id.tv_near_map_address, "field 'tvNearMapAddress'", TextView.class);
    target.ivNearMapGo = Utils.findRequiredViewAsType(source, R.id.iv_near_map_go, "field 'ivNearMapGo'", ImageView.class);
    target.llMarkeview = Utils.findRequiredViewAsType(source, R.id.ll_markeview, "field 'llMarkeview'", LinearLayout.class);
    target.vaNearTab = Utils.findRequiredViewAsType(source, R.id.va_near_tab, "field 'vaNearTab'", RelativeLayout.class);
    target.llNear = Utils.findRequiredViewAsType(source, R.id.ll_near, "field 'llNear'", LinearLayout.class);
    target.pulldownList = Utils.findRequiredViewAsType(source, R.id.pulldown_list, "field 'pulldownList'", PullDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundNearActivity target = this.target;
    // A second `unbind()` call, or a call on a binding whose target was never set, fails loudly
    // here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the fields, so even if a later step throws, a repeat call still
    // hits the guard above.
    this.target = null;

    // Nulling drops the activity's references to the view tree so it can be collected after
    // unbinding. Any activity code that reads these fields afterwards gets null.
    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.nearFilterScenery = null;
    target.nearFilterFood = null;
    target.nearFilterHotel = null;
    target.nearFilterShopping = null;
    target.nearFilterJoy = null;
    target.rgNearFilter = null;
    target.amapNearList = null;
    target.includeResourceEtSearch = null;
    target.nearListLayout = null;
    target.ivNearImg = null;
    target.flNearImg = null;
    target.tvNearMapName = null;
    target.tvNearMapPhone = null;
    target.llNearMapPhone = null;
    target.tvNearMapAddress = null;
    target.ivNearMapGo = null;
    target.llMarkeview = null;
    target.vaNearTab = null;
    target.llNear = null;
    target.pulldownList = null;
  }
}
