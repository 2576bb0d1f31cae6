/*
 * Looks up DraftstrategylistActivity's header and pull-to-refresh list by id and stores them in
 * the activity's fields, then clears them again in unbind. The one-argument constructor searches
 * the window's decor view, so the content view must already be set. findRequiredViewAsType fails
 * with an exception that names the field if a view is missing or has another type.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

public class DraftstrategylistActivity_ViewBinding implements Unbinder {
  private DraftstrategylistActivity target;

  @UiThread
  public DraftstrategylistActivity_ViewBinding(DraftstrategylistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DraftstrategylistActivity_ViewBinding(DraftstrategylistActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftstrategylistActivity target = this.target;
    // A second unbind is rejected. Because target is cleared before the fields, this binding
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.pullToRefreshXRecyclerView = null;
  }
}
