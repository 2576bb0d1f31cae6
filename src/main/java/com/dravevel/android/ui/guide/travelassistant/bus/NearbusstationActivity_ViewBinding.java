/*
 * Binds NearbusstationActivity's header and RecyclerView fields to their views by id, and releases
 * them in unbind. With one argument, the window's decor view is the search root, so the content
 * view must be in place first. A missing or mistyped view makes findRequiredViewAsType throw,
 * naming the field.
 */
package com.dravevel.android.ui.guide.travelassistant.bus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class NearbusstationActivity_ViewBinding implements Unbinder {
  private NearbusstationActivity target;

  @UiThread
  public NearbusstationActivity_ViewBinding(NearbusstationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbusstationActivity_ViewBinding(NearbusstationActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbusstationActivity target = this.target;
    // A repeated unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.recyclerView = null;
  }
}
