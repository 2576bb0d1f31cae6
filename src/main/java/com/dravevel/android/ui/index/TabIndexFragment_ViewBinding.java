/*
 * Connects TabIndexFragment to its layout. The constructor finds sixteen required views by id
 * inside the given root and stores them in the fragment's fields. It then finds eleven clickable
 * views and gives each one a listener that passes the tap to the fragment's onClick. The clickable
 * views are also kept in this object's own fields, because unbind needs them to remove those
 * listeners. The constructor runs once the root view exists, and unbind runs once when the views
 * are discarded; after unbind the fragment's view fields are null and a further unbind throws.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dravevel.android.view.MapContainer;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.ylq.R;

public class TabIndexFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how unbind detects a second
   * call.
   */
  private TabIndexFragment target;

  /**
   * These eleven fields keep the clickable views only so unbind can detach their listeners; the
   * fragment gets no field for any of them.
   */
  private View viewTvIndexOrder;
  private View viewTvIndexRobot;
  private View viewTvIndexAr;
  private View viewTvIndexVideo;
  private View viewTvIndexVideoMore;
  private View viewTvIndexRoundScenery;
  private View viewTvIndexRoundHotel;
  private View viewTvIndexRoundFood;
  private View viewTvIndexRoundShopping;
  private View viewTvIndexRoundFun;
  private View viewTvIndexStrategy;

  /**
   * Every lookup here throws when the id is absent from source, and the typed form also throws
   * when the view is of another class. A layout missing any of these ids therefore fails here
   * rather than later with a null field. The quoted text is used only in that error message.
   */
  @UiThread
  public TabIndexFragment_ViewBinding(final TabIndexFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching field before
    // the next lookup overwrites it.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.index_scroll, "field 'scrollView'", ScrollView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.index_map, "field 'mapView'", TextureMapView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.index_map_container, "field 'mapContainer'", MapContainer.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'banner'", MyIndexBanner.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_index_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_index_weather_desc, "field 'tvWeatherDesc'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_index_weather, "field 'tvWeather'", TextView.class);
    target.tvBannerName = Utils.findRequiredViewAsType(source, R.id.tv_index_banner_name, "field 'tvBannerName'", TextView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_index_capacity, "field 'tvCapacity'", TextView.class);
    target.tvDayTotal = Utils.findRequiredViewAsType(source, R.id.tv_index_day_total, "field 'tvDayTotal'", TextView.class);
    target.gvVideo = Utils.findRequiredViewAsType(source, R.id.gv_index_video, "field 'gvVideo'", MyGridview.class);
    target.listStrategy = Utils.findRequiredViewAsType(source, R.id.list_index_strategy, "field 'listStrategy'", MyListView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.index_swipe_refresh, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_index_video, "field 'llVideo'", LinearLayout.class);
    target.llStrategy = Utils.findRequiredViewAsType(source, R.id.ll_index_strategy, "field 'llStrategy'", LinearLayout.class);
    target.llAround = Utils.findRequiredViewAsType(source, R.id.ll_index_around, "field 'llAround'", LinearLayout.class);
    // All eleven clickable views call the same target.onClick with the clicked view, so the
    // fragment has to tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_index_order, "method 'onClick'");
    viewTvIndexOrder = view;
    // The debouncing base filters rapid repeated taps and passes the rest to doClick. The
    // anonymous listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_robot, "method 'onClick'");
    viewTvIndexRobot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_ar, "method 'onClick'");
    viewTvIndexAr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_video, "method 'onClick'");
    viewTvIndexVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_video_more, "method 'onClick'");
    viewTvIndexVideoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_round_scenery, "method 'onClick'");
    viewTvIndexRoundScenery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_round_hotel, "method 'onClick'");
    viewTvIndexRoundHotel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_round_food, "method 'onClick'");
    viewTvIndexRoundFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_round_shopping, "method 'onClick'");
    viewTvIndexRoundShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_round_fun, "method 'onClick'");
    viewTvIndexRoundFun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_strategy, "method 'onClick'");
    viewTvIndexStrategy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called exactly once. Clearing this.target before anything else makes a second call
   * throw instead of touching the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object lives on; code that reads these fields after unbind sees null.
    target.scrollView = null;
    target.mapView = null;
    target.mapContainer = null;
    target.banner = null;
    target.ivWeather = null;
    target.tvWeatherDesc = null;
    target.tvWeather = null;
    target.tvBannerName = null;
    target.tvCapacity = null;
    target.tvDayTotal = null;
    target.gvVideo = null;
    target.listStrategy = null;
    target.swipeRefreshView = null;
    target.llVideo = null;
    target.llStrategy = null;
    target.llAround = null;

    // Each listener holds a reference to the fragment, so removing it breaks the link from the
    // views back to the fragment; the field is then cleared too.
    viewTvIndexOrder.setOnClickListener(null);
    viewTvIndexOrder = null;
    viewTvIndexRobot.setOnClickListener(null);
    viewTvIndexRobot = null;
    viewTvIndexAr.setOnClickListener(null);
    viewTvIndexAr = null;
    viewTvIndexVideo.setOnClickListener(null);
    viewTvIndexVideo = null;
    viewTvIndexVideoMore.setOnClickListener(null);
    viewTvIndexVideoMore = null;
    viewTvIndexRoundScenery.setOnClickListener(null);
    viewTvIndexRoundScenery = null;
    viewTvIndexRoundHotel.setOnClickListener(null);
    viewTvIndexRoundHotel = null;
    viewTvIndexRoundFood.setOnClickListener(null);
    viewTvIndexRoundFood = null;
    viewTvIndexRoundShopping.setOnClickListener(null);
    viewTvIndexRoundShopping = null;
    viewTvIndexRoundFun.setOnClickListener(null);
    viewTvIndexRoundFun = null;
    viewTvIndexStrategy.setOnClickListener(null);
    viewTvIndexStrategy = null;
  }
}
