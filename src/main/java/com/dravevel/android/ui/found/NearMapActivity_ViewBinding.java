/*
 * Binds NearMapActivity's view fields to views found by id under a root view, and sends clicks on
 * eight of those views to the activity's onClick methods. The constructor must run after the
 * activity's layout is inflated, because every lookup is required and fails if its id is missing.
 * It fills the activity's fields and keeps its own reference to each clickable view. unbind undoes
 * this once: it clears the activity's fields, removes each stored click listener and drops its
 * references, and any second call throws.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.common.ylq.R;

public class NearMapActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private NearMapActivity target;

  /**
   * Each of these view fields keeps a view that was given a click listener, only so that unbind
   * can remove that listener later.
   */
  private View view2131755266;

  private View view2131755992;

  private View view2131755993;

  private View view2131755994;

  private View view2131755995;

  private View view2131755996;

  private View view2131755317;

  private View view2131755461;

  @UiThread
  public NearMapActivity_ViewBinding(NearMapActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window;
    // setContentView must already have run, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearMapActivity_ViewBinding(final NearMapActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View so the same object is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft', method 'onClick', and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    view2131755266 = view;
    // Debouncing listeners ignore a click that arrives while an earlier debounced click is still
    // pending, across all such listeners, so a fast double tap runs the handlers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both onClick overloads run, in this order: first the one taking the clicked view, then
        // the one with no argument.
        target.onClick(p0);
        target.onClick();
      }
    });
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    // The five filter views (scenery, food, hotel, shopping, joy) use the same pattern and all go
    // to onClick(View), so the handler gets the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.near_filter_scenery, "field 'nearFilterScenery' and method 'onClick'");
    target.nearFilterScenery = Utils.castView(view, R.id.near_filter_scenery, "field 'nearFilterScenery'", CenterDrawableTextView.class);
    view2131755992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_filter_food, "field 'nearFilterFood' and method 'onClick'");
    target.nearFilterFood = Utils.castView(view, R.id.near_filter_food, "field 'nearFilterFood'", CenterDrawableTextView.class);
    view2131755993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_filter_hotel, "field 'nearFilterHotel' and method 'onClick'");
    target.nearFilterHotel = Utils.castView(view, R.id.near_filter_hotel, "field 'nearFilterHotel'", CenterDrawableTextView.class);
    view2131755994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_filter_shopping, "field 'nearFilterShopping' and method 'onClick'");
    target.nearFilterShopping = Utils.castView(view, R.id.near_filter_shopping, "field 'nearFilterShopping'", CenterDrawableTextView.class);
    view2131755995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_filter_joy, "field 'nearFilterJoy' and method 'onClick'");
    target.nearFilterJoy = Utils.castView(view, R.id.near_filter_joy, "field 'nearFilterJoy'", CenterDrawableTextView.class);
    view2131755996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgNearFilter = Utils.findRequiredViewAsType(source, R.id.rg_near_filter, "field 'rgNearFilter'", LinearLayout.class);
    target.llNearMapFilter = Utils.findRequiredViewAsType(source, R.id.ll_near_map_filter, "field 'llNearMapFilter'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // This location row, and the location detail row further down, also share onClick(View).
    view = Utils.findRequiredView(source, R.id.near_location_ll, "field 'nearLocationLl' and method 'onClick'");
    target.nearLocationLl = Utils.castView(view, R.id.near_location_ll, "field 'nearLocationLl'", LinearLayout.class);
    view2131755317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the fields other than the detail row are display-only and get no listener, so
    // unbind only nulls them.
    target.ivNearImg = Utils.findRequiredViewAsType(source, R.id.iv_near_img, "field 'ivNearImg'", ImageView.class);
    target.itemMapScore = Utils.findRequiredViewAsType(source, R.id.item_map_score, "field 'itemMapScore'", TextView.class);
    target.itemMapCommentTotal = Utils.findRequiredViewAsType(source, R.id.item_map_comment_total, "field 'itemMapCommentTotal'", TextView.class);
    target.itemMapProduct = Utils.findRequiredViewAsType(source, R.id.item_map_product, "field 'itemMapProduct'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.ivNearMapGo = Utils.findRequiredViewAsType(source, R.id.iv_near_map_go, "field 'ivNearMapGo'", ImageView.class);
    target.llMarkeview = Utils.findRequiredViewAsType(source, R.id.ll_markeview, "field 'llMarkeview'", LinearLayout.class);
    target.activityNear = Utils.findRequiredViewAsType(source, R.id.activity_near, "field 'activityNear'", LinearLayout.class);
    target.itemMapName = Utils.findRequiredViewAsType(source, R.id.item_map_name, "field 'itemMapName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.near_location_detail_ll, "field 'nearLocationDetailLl' and method 'onClick'");
    target.nearLocationDetailLl = Utils.castView(view, R.id.near_location_detail_ll, "field 'nearLocationDetailLl'", LinearLayout.class);
    view2131755461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  /**
   * Overrides must call this implementation, because it is the only place the listeners and field
   * references are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    NearMapActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the guard above trips on any later call even if
    // something below throws.
    this.target = null;

    // After these assignments the activity holds no bound views, and any of its code that reads
    // them afterwards sees null.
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
    target.llNearMapFilter = null;
    target.mapView = null;
    target.nearLocationLl = null;
    target.ivNearImg = null;
    target.itemMapScore = null;
    target.itemMapCommentTotal = null;
    target.itemMapProduct = null;
    target.mTvMore = null;
    target.llProduct = null;
    target.ivNearMapGo = null;
    target.llMarkeview = null;
    target.activityNear = null;
    target.itemMapName = null;
    target.nearLocationDetailLl = null;
    target.llContent = null;

    // Each listener captures the activity, so leaving it on a view would keep the activity
    // reachable from that view; each listener is removed before its stored reference is dropped.
    view2131755266.setOnClickListener(null);
    view2131755266 = null;
    view2131755992.setOnClickListener(null);
    view2131755992 = null;
    view2131755993.setOnClickListener(null);
    view2131755993 = null;
    view2131755994.setOnClickListener(null);
    view2131755994 = null;
    view2131755995.setOnClickListener(null);
    view2131755995 = null;
    view2131755996.setOnClickListener(null);
    view2131755996 = null;
    view2131755317.setOnClickListener(null);
    view2131755317 = null;
    view2131755461.setOnClickListener(null);
    view2131755461 = null;
  }
}
