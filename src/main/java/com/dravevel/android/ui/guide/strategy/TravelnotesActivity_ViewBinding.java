/*
 * Assigns TravelnotesActivity's header, search box and pull-to-refresh list from a source view,
 * and unbind sets those fields back to null. No click listeners are bound here, so unbinding only
 * clears fields.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

public class TravelnotesActivity_ViewBinding implements Unbinder {
  private TravelnotesActivity target;

  @UiThread
  public TravelnotesActivity_ViewBinding(TravelnotesActivity target) {
    // Searches the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelnotesActivity_ViewBinding(TravelnotesActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    // The recyclerView id is bound as the pull-to-refresh wrapper; the activity gets the inner
    // list from this wrapper itself.
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelnotesActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_search = null;
    target.pullToRefreshXRecyclerView = null;
  }
}
