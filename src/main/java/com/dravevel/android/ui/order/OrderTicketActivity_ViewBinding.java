/*
 * Looks up the six views that OrderTicketActivity needs by their ids and assigns them to its
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one accepts any root view. Both constructors
 * and unbind are marked for the UI thread.
 */
package com.dravevel.android.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

public class OrderTicketActivity_ViewBinding implements Unbinder {
  private OrderTicketActivity target;

  @UiThread
  public OrderTicketActivity_ViewBinding(OrderTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTicketActivity_ViewBinding(OrderTicketActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type to exist; the quoted field name is used in
    // the error raised when it does not.
    target.includeTitleIbLeft = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.va, "field 'mVa'", ViewAnimator.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTicketActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleTv = null;
    target.mRv = null;
    target.mVa = null;
    target.edt_search = null;
    target.mSwipeRefreshLayout = null;
  }
}
