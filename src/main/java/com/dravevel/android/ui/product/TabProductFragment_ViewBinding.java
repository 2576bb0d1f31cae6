/*
 * Connects TabProductFragment to its inflated layout. The constructor looks up every view named by
 * the fragment's bound fields, casts it to the field's type, assigns it, and sends clicks on the
 * route panel to onViewClicked. unbind clears those fields and the click listener so the views
 * stop referring to the fragment. It can run only once per binding.
 */
package com.dravevel.android.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.ylq.R;

public class TabProductFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TabProductFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View tabProductRlRoutView;

  @UiThread
  public TabProductFragment_ViewBinding(final TabProductFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, and the
    // message names the field.
    target.tabProductTitle = Utils.findRequiredViewAsType(source, R.id.tab_product_title, "field 'tabProductTitle'", TextView.class);
    target.tabProductBanner = Utils.findRequiredViewAsType(source, R.id.tab_product_banner, "field 'tabProductBanner'", MyIndexBanner.class);
    target.tabProductLabel = Utils.findRequiredViewAsType(source, R.id.tab_product_label, "field 'tabProductLabel'", ImageView.class);
    target.tabProductNear = Utils.findRequiredViewAsType(source, R.id.tab_product_near, "field 'tabProductNear'", TextView.class);
    target.tabProductDistance = Utils.findRequiredViewAsType(source, R.id.tab_product_distance, "field 'tabProductDistance'", TextView.class);
    target.tabProductAddress = Utils.findRequiredViewAsType(source, R.id.tab_product_address, "field 'tabProductAddress'", TextView.class);
    target.tabProductGo = Utils.findRequiredViewAsType(source, R.id.tab_product_go, "field 'tabProductGo'", TextView.class);
    target.tabProductPrice = Utils.findRequiredViewAsType(source, R.id.tab_product_price, "field 'tabProductPrice'", TextView.class);
    // The view is looked up once and then cast, so the same instance serves both the field and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.tab_product_rl_rout, "field 'tabProductRlRout' and method 'onViewClicked'");
    target.tabProductRlRout = Utils.castView(view, R.id.tab_product_rl_rout, "field 'tabProductRlRout'", LinearLayout.class);
    tabProductRlRoutView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap opens the route page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabProductList = Utils.findRequiredViewAsType(source, R.id.tab_product_list, "field 'tabProductList'", com.dravevel.android.view.MyListView.class);
    target.swipeRefreshProduct = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_product, "field 'swipeRefreshProduct'", SwipeRefreshView.class);
    target.tabIndexModule = Utils.findRequiredViewAsType(source, R.id.tab_index_module, "field 'tabIndexModule'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_product, "field 'indicator'", LinearLayout.class);
    target.tabIndexRlModule = Utils.findRequiredViewAsType(source, R.id.tab_index_rl_module, "field 'tabIndexRlModule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabProductFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabProductTitle = null;
    target.tabProductBanner = null;
    target.tabProductLabel = null;
    target.tabProductNear = null;
    target.tabProductDistance = null;
    target.tabProductAddress = null;
    target.tabProductGo = null;
    target.tabProductPrice = null;
    target.tabProductRlRout = null;
    target.tabProductList = null;
    target.swipeRefreshProduct = null;
    target.tabIndexModule = null;
    target.indicator = null;
    target.tabIndexRlModule = null;

    // Removing the listener drops the last reference from the panel view back to the fragment.
    tabProductRlRoutView.setOnClickListener(null);
    tabProductRlRoutView = null;
  }
}
