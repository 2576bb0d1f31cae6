/*
 * Connects RefundManagerActivity's fields to the views under a given root and releases them again.
 * The constructor looks up each required view by id, stores it in the activity's field and routes
 * the back button to onViewClicked through a debouncing listener. unbind nulls the same fields and
 * removes that listener. An instance binds once, and a second unbind throws.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

public class RefundManagerActivity_ViewBinding implements Unbinder {
  private RefundManagerActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View viewIncludeTitleIbLeft;

  @UiThread
  public RefundManagerActivity_ViewBinding(RefundManagerActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundManagerActivity_ViewBinding(final RefundManagerActivity target, View source) {
    this.target = target;

    View view;
    // A layout without this id, or with a view of another type, fails here with the quoted field
    // description instead of failing later.
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    viewIncludeTitleIbLeft = view;
    // The debouncing listener ignores further taps until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pullRefundList = Utils.findRequiredViewAsType(source, R.id.pull_refund_list, "field 'pullRefundList'", PullDownView.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    target.animatorRefund = Utils.findRequiredViewAsType(source, R.id.animator_refund, "field 'animatorRefund'", ViewAnimator.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundManagerActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleTv = null;
    target.includeTitleIbLeft = null;
    target.pullRefundList = null;
    target.framelayoutTabindex = null;
    target.animatorRefund = null;
    target.includeNoDataName = null;

    viewIncludeTitleIbLeft.setOnClickListener(null);
    viewIncludeTitleIbLeft = null;
  }
}
