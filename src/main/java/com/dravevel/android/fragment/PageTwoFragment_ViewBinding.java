/*
 * Connects PageTwoFragment's fields and click handling to the views of its inflated layout, in the
 * ButterKnife pattern. The constructor looks up each view by id and stores typed references in the
 * fragment's fields. It also routes every clickable view to the fragment's single onViewClicked
 * and keeps those views in its own fields. unbind is called once the views are no longer needed:
 * it clears the fragment's view fields and the click listeners so neither side keeps the old
 * layout alive, and a second call throws.
 */
package com.dravevel.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MapContainer;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.ylq.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Made once per inflated layout; each instance owns the listeners it sets and removes them in
 * unbind.
 */
public class PageTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PageTwoFragment target;

  /**
   * Each view field below keeps a clickable view only so unbind can remove its listener; for the
   * weather, train and guide views the binding sets no fragment field at all.
   */
  private View tabIndexEtSearchTwoView;

  private View tabIndexMessageTwoView;

  private View indexTwoIvLocalView;

  private View indexTwoIvTicketView;

  private View indexTwoIvHotelView;

  private View indexTwoIvLineView;

  private View indexTwoIvTravelView;

  private View indexTwoVirtuaView;

  private View indexTwoGuideTourView;

  private View indexTwoSceneryView;

  private View indexTwoArView;

  private View imgWeatherView;

  private View imgTrainView;

  private View imgGuideView;

  private View indexTwoOnlineView;

  private View indexTwoComplaintView;

  private View indexTwoSuggestView;

  /**
   * Must run on the main thread, since it touches views and sets listeners.
   */
  @UiThread
  public PageTwoFragment_ViewBinding(final PageTwoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, then castView checks its type,
    // so the same View can be both stored and given a listener.
    View view;
    // The description string names the field and method; it appears in the exception thrown when
    // the id is not found or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tab_index_et_search_two, "field 'tabIndexEtSearchTwo' and method 'onViewClicked'");
    target.tabIndexEtSearchTwo = Utils.castView(view, R.id.tab_index_et_search_two, "field 'tabIndexEtSearchTwo'", LinearLayout.class);
    tabIndexEtSearchTwoView = view;
    // Debounced, so rapid repeated taps are filtered before onViewClicked runs; every binding here
    // calls that same method, so it must tell the views apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with its type checked but given no listener, so taps on it do nothing through this
    // binding.
    target.tabIndexIvScanningTwo = Utils.findRequiredViewAsType(source, R.id.tab_index_iv_scanning_two, "field 'tabIndexIvScanningTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_index_message_two, "field 'tabIndexMessageTwo' and method 'onViewClicked'");
    target.tabIndexMessageTwo = Utils.castView(view, R.id.tab_index_message_two, "field 'tabIndexMessageTwo'", TextViewMessage.class);
    tabIndexMessageTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one only fill a field, yet the layout must still contain each id, or
    // construction fails.
    target.tabIndexTitleTwo = Utils.findRequiredViewAsType(source, R.id.tab_index_title_two, "field 'tabIndexTitleTwo'", LinearLayout.class);
    // Each view must be an instance of the class given here, such as MZBannerView; a mismatch
    // throws during construction, not later.
    target.tabIndexTwoBannerMap = Utils.findRequiredViewAsType(source, R.id.tab_index_two_banner_map, "field 'tabIndexTwoBannerMap'", MZBannerView.class);
    target.tabIndexTwoContent = Utils.findRequiredViewAsType(source, R.id.tab_index_two_content, "field 'tabIndexTwoContent'", LinearLayout.class);
    // The five image entries from here on follow the same find, cast, store and listen steps;
    // their order only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.index_two_iv_local, "field 'indexTwoIvLocal' and method 'onViewClicked'");
    target.indexTwoIvLocal = Utils.castView(view, R.id.index_two_iv_local, "field 'indexTwoIvLocal'", ImageView.class);
    indexTwoIvLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_ticket, "field 'indexTwoIvTicket' and method 'onViewClicked'");
    target.indexTwoIvTicket = Utils.castView(view, R.id.index_two_iv_ticket, "field 'indexTwoIvTicket'", ImageView.class);
    indexTwoIvTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_hotel, "field 'indexTwoIvHotel' and method 'onViewClicked'");
    target.indexTwoIvHotel = Utils.castView(view, R.id.index_two_iv_hotel, "field 'indexTwoIvHotel'", ImageView.class);
    indexTwoIvHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_line, "field 'indexTwoIvLine' and method 'onViewClicked'");
    target.indexTwoIvLine = Utils.castView(view, R.id.index_two_iv_line, "field 'indexTwoIvLine'", ImageView.class);
    indexTwoIvLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_travel, "field 'indexTwoIvTravel' and method 'onViewClicked'");
    target.indexTwoIvTravel = Utils.castView(view, R.id.index_two_iv_travel, "field 'indexTwoIvTravel'", ImageView.class);
    indexTwoIvTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service address text and the map view are bound as fields without listeners.
    target.includeIndexTwoServiceAddress = Utils.findRequiredViewAsType(source, R.id.include_index_two_service_address, "field 'includeIndexTwoServiceAddress'", TextView.class);
    target.includeIndexTwoServiceMap = Utils.findRequiredViewAsType(source, R.id.include_index_two_service_map, "field 'includeIndexTwoServiceMap'", TextureMapView.class);
    // The three help entries, online, complaint and suggest, are cast to CenterDrawableTextView,
    // so the fragment must declare their fields with that type or a supertype.
    view = Utils.findRequiredView(source, R.id.index_two_online, "field 'indexTwoOnline' and method 'onViewClicked'");
    target.indexTwoOnline = Utils.castView(view, R.id.index_two_online, "field 'indexTwoOnline'", CenterDrawableTextView.class);
    indexTwoOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_complaint, "field 'indexTwoComplaint' and method 'onViewClicked'");
    target.indexTwoComplaint = Utils.castView(view, R.id.index_two_complaint, "field 'indexTwoComplaint'", CenterDrawableTextView.class);
    indexTwoComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_suggest, "field 'indexTwoSuggest' and method 'onViewClicked'");
    target.indexTwoSuggest = Utils.castView(view, R.id.index_two_suggest, "field 'indexTwoSuggest'", CenterDrawableTextView.class);
    indexTwoSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining plain fields hold the page container, the second banner and three name labels,
    // all without listeners.
    target.indexTwo = Utils.findRequiredViewAsType(source, R.id.index_two, "field 'indexTwo'", LinearLayout.class);
    target.tabIndexBannerTwo = Utils.findRequiredViewAsType(source, R.id.tab_index_banner_two, "field 'tabIndexBannerTwo'", MyIndexBanner.class);
    target.txIndexPreferName = Utils.findRequiredViewAsType(source, R.id.index_two_prefer_name, "field 'txIndexPreferName'", TextView.class);
    target.tvIndexFineName = Utils.findRequiredViewAsType(source, R.id.tv_index_fine_name, "field 'tvIndexFineName'", TextView.class);
    target.tvIndexSwimName = Utils.findRequiredViewAsType(source, R.id.tv_index_swim_name, "field 'tvIndexSwimName'", TextView.class);
    // Four more image entries, from virtua to ar, get the same steps as the first row of images.
    view = Utils.findRequiredView(source, R.id.index_two_virtua, "field 'indexTwoVirtua' and method 'onViewClicked'");
    target.indexTwoVirtua = Utils.castView(view, R.id.index_two_virtua, "field 'indexTwoVirtua'", ImageView.class);
    indexTwoVirtuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_guide_tour, "field 'indexTwoGuideTour' and method 'onViewClicked'");
    target.indexTwoGuideTour = Utils.castView(view, R.id.index_two_guide_tour, "field 'indexTwoGuideTour'", ImageView.class);
    indexTwoGuideTourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_scenery, "field 'indexTwoScenery' and method 'onViewClicked'");
    target.indexTwoScenery = Utils.castView(view, R.id.index_two_scenery, "field 'indexTwoScenery'", ImageView.class);
    indexTwoSceneryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_ar, "field 'indexTwoAr' and method 'onViewClicked'");
    target.indexTwoAr = Utils.castView(view, R.id.index_two_ar, "field 'indexTwoAr'", ImageView.class);
    indexTwoArView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MapContainer around the service map, bound as a field only.
    target.indexTwoServiceMapContainer = Utils.findRequiredViewAsType(source, R.id.index_two_service_map_container, "field 'indexTwoServiceMapContainer'", MapContainer.class);
    // These three views get a listener but no fragment field, so the description names only the
    // method; after this, only the binding's private fields hold them.
    view = Utils.findRequiredView(source, R.id.img_weather, "method 'onViewClicked'");
    imgWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_train, "method 'onViewClicked'");
    imgTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_guide, "method 'onViewClicked'");
    imgGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, in two passes: first the fragment's fields, then each
   * clickable view's listener and reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the fragment's fields can still be nulled after this.target is
    // cleared.
    PageTwoFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so even if a later step throws, unbind cannot run again on the
    // half-cleared state.
    this.target = null;

    // Every field set in the constructor is nulled here, including those without listeners; a
    // field added to the constructor needs a matching line here.
    target.tabIndexEtSearchTwo = null;
    target.tabIndexIvScanningTwo = null;
    target.tabIndexMessageTwo = null;
    target.tabIndexTitleTwo = null;
    target.tabIndexTwoBannerMap = null;
    target.tabIndexTwoContent = null;
    target.indexTwoIvLocal = null;
    target.indexTwoIvTicket = null;
    target.indexTwoIvHotel = null;
    target.indexTwoIvLine = null;
    target.indexTwoIvTravel = null;
    target.includeIndexTwoServiceAddress = null;
    target.includeIndexTwoServiceMap = null;
    target.indexTwoOnline = null;
    target.indexTwoComplaint = null;
    target.indexTwoSuggest = null;
    target.indexTwo = null;
    target.tabIndexBannerTwo = null;
    target.txIndexPreferName = null;
    target.tvIndexFineName = null;
    target.tvIndexSwimName = null;
    target.indexTwoVirtua = null;
    target.indexTwoGuideTour = null;
    target.indexTwoScenery = null;
    target.indexTwoAr = null;
    target.indexTwoServiceMapContainer = null;

    // Removing the listener drops the anonymous class that captured the fragment, so the view no
    // longer refers to it.
    tabIndexEtSearchTwoView.setOnClickListener(null);
    tabIndexEtSearchTwoView = null;
    tabIndexMessageTwoView.setOnClickListener(null);
    tabIndexMessageTwoView = null;
    indexTwoIvLocalView.setOnClickListener(null);
    indexTwoIvLocalView = null;
    indexTwoIvTicketView.setOnClickListener(null);
    indexTwoIvTicketView = null;
    indexTwoIvHotelView.setOnClickListener(null);
    indexTwoIvHotelView = null;
    indexTwoIvLineView.setOnClickListener(null);
    indexTwoIvLineView = null;
    indexTwoIvTravelView.setOnClickListener(null);
    indexTwoIvTravelView = null;
    indexTwoVirtuaView.setOnClickListener(null);
    indexTwoVirtuaView = null;
    indexTwoGuideTourView.setOnClickListener(null);
    indexTwoGuideTourView = null;
    indexTwoSceneryView.setOnClickListener(null);
    indexTwoSceneryView = null;
    indexTwoArView.setOnClickListener(null);
    indexTwoArView = null;
    // The three views without fragment fields are cleared here too, since only this binding holds
    // them.
    imgWeatherView.setOnClickListener(null);
    imgWeatherView = null;
    imgTrainView.setOnClickListener(null);
    imgTrainView = null;
    imgGuideView.setOnClickListener(null);
    imgGuideView = null;
    // The order within this pass does not matter; each view's listener and reference are cleared
    // as a pair.
    indexTwoOnlineView.setOnClickListener(null);
    indexTwoOnlineView = null;
    indexTwoComplaintView.setOnClickListener(null);
    indexTwoComplaintView = null;
    indexTwoSuggestView.setOnClickListener(null);
    indexTwoSuggestView = null;
  }
}
