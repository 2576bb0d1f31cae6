/*
 * Finds QueryresultActivity's header and pull-to-refresh list in the given root view and clears
 * both on unbind; the inner recycler view is left for the activity to fetch.
 */
package com.dravevel.android.ui.guide.travelassistant.bus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

public class QueryresultActivity_ViewBinding implements Unbinder {
  private QueryresultActivity target;

  @UiThread
  public QueryresultActivity_ViewBinding(QueryresultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryresultActivity_ViewBinding(QueryresultActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // The recyclerView id must name a PullToRefreshXRecyclerView in this layout; a view of another
    // type fails the required lookup.
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryresultActivity target = this.target;
    // Throws on a second call, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.pullToRefreshXRecyclerView = null;
  }
}
