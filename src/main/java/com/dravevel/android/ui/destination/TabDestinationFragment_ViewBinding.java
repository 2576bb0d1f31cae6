/*
 * Binds views from a destination tab fragment's inflated layout to the fragment's fields, and
 * wires five category rows to the fragment's click handlers. unbind undoes all of this. The
 * constructor looks up each view by resource id under the given source view and writes it straight
 * into the target's package-visible fields. unbind nulls those same fields and detaches the
 * listeners. The two calls pair one-to-one: the binder is built once over a live view hierarchy,
 * and unbind may run only once after that.
 */
package com.dravevel.android.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.ylq.R;

/**
 * Holds the fragment only between construction and unbind. A null target marks the binding as
 * already cleared.
 */
public class TabDestinationFragment_ViewBinding implements Unbinder {
  private TabDestinationFragment target;

  /**
   * The clickable rows are also kept here as plain View references, separate from the fragment's
   * fields. This lets unbind still reach them after it has nulled those fields, so it can remove
   * the listeners, each of which captures the fragment.
   */
  private View scenicLlView;
  private View hotelLlView;
  private View foodLlView;
  private View recreationLlView;
  private View shoppingLlView;

  /**
   * Must run on the UI thread, with the inflated fragment view as source. Each
   * findRequiredViewAsType looks the id up under source and casts it to the given class. A missing
   * view or a wrong type throws, with the quoted field description in the message, so a layout
   * change that drops or retypes one of these ids fails here at bind time.
   */
  @UiThread
  public TabDestinationFragment_ViewBinding(final TabDestinationFragment target, View source) {
    this.target = target;

    target.destinationEtSearch = Utils.findRequiredViewAsType(source, R.id.destination_et_search, "field 'destinationEtSearch'", CenterDrawableEdittext.class);
    target.tabDesAddress = Utils.findRequiredViewAsType(source, R.id.tab_des_address, "field 'tabDesAddress'", TextView.class);
    target.tabDesName = Utils.findRequiredViewAsType(source, R.id.tab_des_name, "field 'tabDesName'", TextView.class);
    target.tabDesRating = Utils.findRequiredViewAsType(source, R.id.tab_des_rating, "field 'tabDesRating'", RatingBar.class);
    target.tabDesRatingNum = Utils.findRequiredViewAsType(source, R.id.tab_des_rating_num, "field 'tabDesRatingNum'", TextView.class);
    target.tabDesLlRating = Utils.findRequiredViewAsType(source, R.id.tab_des_ll_rating, "field 'tabDesLlRating'", LinearLayout.class);
    target.tabDesWeatherIv = Utils.findRequiredViewAsType(source, R.id.tab_des_weather_iv, "field 'tabDesWeatherIv'", ImageView.class);
    target.tabDesWeatherTv = Utils.findRequiredViewAsType(source, R.id.tab_des_weather_tv, "field 'tabDesWeatherTv'", TextView.class);
    target.tabDesWeatherLl = Utils.findRequiredViewAsType(source, R.id.tab_des_weather_ll, "field 'tabDesWeatherLl'", LinearLayout.class);
    target.tabDesWeatherContent = Utils.findRequiredViewAsType(source, R.id.tab_des_weather_content, "field 'tabDesWeatherContent'", TextView.class);
    target.tabDesBaseRl = Utils.findRequiredViewAsType(source, R.id.tab_des_base_rl, "field 'tabDesBaseRl'", RelativeLayout.class);
    target.tabDesGv = Utils.findRequiredViewAsType(source, R.id.tab_des_gv, "field 'tabDesGv'", MyGridview.class);
    target.tabDesHelpName = Utils.findRequiredViewAsType(source, R.id.tab_des_help_name, "field 'tabDesHelpName'", TextView.class);
    target.tabDesHelpAddress = Utils.findRequiredViewAsType(source, R.id.tab_des_help_address, "field 'tabDesHelpAddress'", TextView.class);
    target.tabDesHelpDistance = Utils.findRequiredViewAsType(source, R.id.tab_des_help_distance, "field 'tabDesHelpDistance'", TextView.class);
    target.tabDesHelpImg = Utils.findRequiredViewAsType(source, R.id.tab_des_help_img, "field 'tabDesHelpImg'", ImageView.class);
    target.tabDesHelpScenicNum = Utils.findRequiredViewAsType(source, R.id.tab_des_help_scenic_num, "field 'tabDesHelpScenicNum'", TextView.class);
    // For clickable rows, the view is looked up once as a plain View and then cast for the field,
    // so the same instance gets both the field value and the listener. The description names the
    // handler method too, so a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.tab_des_help_scenic_ll, "field 'tabDesHelpScenicLl' and method 'onclick_scenic'");
    target.tabDesHelpScenicLl = Utils.castView(view, R.id.tab_des_help_scenic_ll, "field 'tabDesHelpScenicLl'", LinearLayout.class);
    scenicLlView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap on the row reaches onclick_scenic once. p0 is the clicked row itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_scenic(p0);
      }
    });
    target.tabDesHelpHotelNum = Utils.findRequiredViewAsType(source, R.id.tab_des_help_hotel_num, "field 'tabDesHelpHotelNum'", TextView.class);
    // The same pattern repeats for the hotel row, reusing the local view variable. The row
    // reference is stored in hotelLlView before the next lookup overwrites view.
    view = Utils.findRequiredView(source, R.id.tab_des_help_hotel_ll, "field 'tabDesHelpHotelLl' and method 'onclick_hotel'");
    target.tabDesHelpHotelLl = Utils.castView(view, R.id.tab_des_help_hotel_ll, "field 'tabDesHelpHotelLl'", LinearLayout.class);
    hotelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_hotel(p0);
      }
    });
    target.tabDesHelpFoodNum = Utils.findRequiredViewAsType(source, R.id.tab_des_help_food_num, "field 'tabDesHelpFoodNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_des_help_food_ll, "field 'tabDesHelpFoodLl' and method 'onclick_Food'");
    target.tabDesHelpFoodLl = Utils.castView(view, R.id.tab_des_help_food_ll, "field 'tabDesHelpFoodLl'", LinearLayout.class);
    foodLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_Food(p0);
      }
    });
    target.tabDesHelpRecreationNum = Utils.findRequiredViewAsType(source, R.id.tab_des_help_recreation_num, "field 'tabDesHelpRecreationNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_des_help_recreation_ll, "field 'tabDesHelpRecreationLl' and method 'onclick_recreation'");
    target.tabDesHelpRecreationLl = Utils.castView(view, R.id.tab_des_help_recreation_ll, "field 'tabDesHelpRecreationLl'", LinearLayout.class);
    recreationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_recreation(p0);
      }
    });
    target.tabDesHelpShoppingNum = Utils.findRequiredViewAsType(source, R.id.tab_des_help_shopping_num, "field 'tabDesHelpShoppingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_des_help_shopping_ll, "field 'tabDesHelpShoppingLl' and method 'onclick_shopping'");
    target.tabDesHelpShoppingLl = Utils.castView(view, R.id.tab_des_help_shopping_ll, "field 'tabDesHelpShoppingLl'", LinearLayout.class);
    shoppingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_shopping(p0);
      }
    });
    // The last group are plain lookups for the content container, banner, scroll view and refresh
    // wrapper, none of which gets a listener here.
    target.tabDesContent = Utils.findRequiredViewAsType(source, R.id.tab_des_content, "field 'tabDesContent'", LinearLayout.class);
    target.tabDesBanner = Utils.findRequiredViewAsType(source, R.id.tab_des_banner, "field 'tabDesBanner'", MyIndexBanner.class);
    target.scrollTabDestination = Utils.findRequiredViewAsType(source, R.id.scroll_tab_destination, "field 'scrollTabDestination'", ScrollView.class);
    target.swipeRefreshDestination = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_destination, "field 'swipeRefreshDestination'", SwipeRefreshView.class);
  }

  /**
   * Subclasses overriding this must call super. The target is read into a local and the field is
   * cleared before any other work, so a second call finds null and throws instead of touching the
   * views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabDestinationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the fragment holds no references to the unbound
    // view hierarchy. The fields stay null until a new binder is built.
    target.destinationEtSearch = null;
    target.tabDesAddress = null;
    target.tabDesName = null;
    target.tabDesRating = null;
    target.tabDesRatingNum = null;
    target.tabDesLlRating = null;
    target.tabDesWeatherIv = null;
    target.tabDesWeatherTv = null;
    target.tabDesWeatherLl = null;
    target.tabDesWeatherContent = null;
    target.tabDesBaseRl = null;
    target.tabDesGv = null;
    target.tabDesHelpName = null;
    target.tabDesHelpAddress = null;
    target.tabDesHelpDistance = null;
    target.tabDesHelpImg = null;
    target.tabDesHelpScenicNum = null;
    target.tabDesHelpScenicLl = null;
    target.tabDesHelpHotelNum = null;
    target.tabDesHelpHotelLl = null;
    target.tabDesHelpFoodNum = null;
    target.tabDesHelpFoodLl = null;
    target.tabDesHelpRecreationNum = null;
    target.tabDesHelpRecreationLl = null;
    target.tabDesHelpShoppingNum = null;
    target.tabDesHelpShoppingLl = null;
    target.tabDesContent = null;
    target.tabDesBanner = null;
    target.scrollTabDestination = null;
    target.swipeRefreshDestination = null;

    // Listeners are removed through the stored row references, because the fragment's own row
    // fields are already null at this point. Each anonymous listener captured the fragment, so a
    // listener left on a view would keep the fragment reachable from that view.
    scenicLlView.setOnClickListener(null);
    scenicLlView = null;
    hotelLlView.setOnClickListener(null);
    hotelLlView = null;
    foodLlView.setOnClickListener(null);
    foodLlView = null;
    recreationLlView.setOnClickListener(null);
    recreationLlView = null;
    shoppingLlView.setOnClickListener(null);
    shoppingLlView = null;
  }
}
