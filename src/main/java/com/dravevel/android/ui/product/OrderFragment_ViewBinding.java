/*
 * Binds OrderFragment's head view and sends taps on five order-category images to its onClick, in
 * ButterKnife's Unbinder form. The constructor looks each view up in the fragment's view tree.
 * unbind undoes every step exactly once, so the fragment and its views stop referring to each
 * other.
 */
package com.dravevel.android.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Only these views are kept, for their listeners; the images have no fields on the fragment.
   */
  private View viewIvOrderHotel;
  private View viewIvOrderScenery;
  private View viewIvOrderGoods;
  private View viewIvOrderFood;
  private View viewIvOrderTicketbuy;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // Throws if head_order is missing or isn't a HeadView.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_order, "field 'headView'", HeadView.class);
    // Required only for its click method; a missing id throws here with this description.
    view = Utils.findRequiredView(source, R.id.iv_order_hotel, "method 'onClick'");
    viewIvOrderHotel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five images share onClick, which gets the tapped view to tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_scenery, "method 'onClick'");
    viewIvOrderScenery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_goods, "method 'onClick'");
    viewIvOrderGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_food, "method 'onClick'");
    viewIvOrderFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_ticketbuy, "method 'onClick'");
    viewIvOrderTicketbuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;

    // Removing each listener drops its reference to the fragment.
    viewIvOrderHotel.setOnClickListener(null);
    viewIvOrderHotel = null;
    viewIvOrderScenery.setOnClickListener(null);
    viewIvOrderScenery = null;
    viewIvOrderGoods.setOnClickListener(null);
    viewIvOrderGoods = null;
    viewIvOrderFood.setOnClickListener(null);
    viewIvOrderFood = null;
    viewIvOrderTicketbuy.setOnClickListener(null);
    viewIvOrderTicketbuy = null;
  }
}
