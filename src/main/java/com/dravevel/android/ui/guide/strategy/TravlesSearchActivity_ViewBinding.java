/*
 * Sets TravlesSearchActivity's only bound field, its RecyclerView, from the view with that id, and
 * nulls it on unbind. The one-argument constructor searches the window's decor view, so the layout
 * must already be set. A missing or mistyped view throws with the field's name.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.ylq.R;

public class TravlesSearchActivity_ViewBinding implements Unbinder {
  private TravlesSearchActivity target;

  @UiThread
  public TravlesSearchActivity_ViewBinding(TravlesSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravlesSearchActivity_ViewBinding(TravlesSearchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravlesSearchActivity target = this.target;
    // Calling unbind twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
