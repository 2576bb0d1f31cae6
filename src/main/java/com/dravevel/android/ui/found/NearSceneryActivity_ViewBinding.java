/*
 * Binds NearSceneryActivity's two annotated fields to views under a root view, and clears them
 * again in unbind. Neither view gets a listener, so unbinding only nulls the fields.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

public class NearSceneryActivity_ViewBinding implements Unbinder {
  private NearSceneryActivity target;

  @UiThread
  public NearSceneryActivity_ViewBinding(NearSceneryActivity target) {
    // The search starts at the window's decor view, so this must run after setContentView. Either
    // required lookup throws if its id is missing or the view is of another class.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearSceneryActivity_ViewBinding(NearSceneryActivity target, View source) {
    this.target = target;

    target.pullScenery = Utils.findRequiredViewAsType(source, R.id.pull_scenery, "field 'pullScenery'", PullDownView.class);
    target.activityNearScenery = Utils.findRequiredViewAsType(source, R.id.activity_near_scenery, "field 'activityNearScenery'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearSceneryActivity target = this.target;
    // target also serves as the bound flag: after the first unbind it is null, and any further
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullScenery = null;
    target.activityNearScenery = null;
  }
}
