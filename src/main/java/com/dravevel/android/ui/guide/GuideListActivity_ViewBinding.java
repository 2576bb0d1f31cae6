/*
 * Connects GuideListActivity's two annotated view fields to the views in its layout, and clears
 * them again on unbind.
 */
package com.dravevel.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

@SuppressWarnings("SpellCheckingInspection")
public class GuideListActivity_ViewBinding implements Unbinder {
  private GuideListActivity target;

  @UiThread
  public GuideListActivity_ViewBinding(GuideListActivity target) {
    // Looks the views up in the activity window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideListActivity_ViewBinding(GuideListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.headView = null;
    target.pullToRefreshXRecyclerView = null;
  }
}
