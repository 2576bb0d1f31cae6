/*
 * Fills BusIndexActivity's header, XRecyclerView, DragFlowLayout and its two text fields, txt_time
 * and txt_walk, from views found by id. unbind then sets all five back to null so the activity no
 * longer holds them through this object. The one-argument constructor searches the window's decor
 * view, so the layout must be set first. A view that is missing or of another type makes
 * findRequiredViewAsType throw with the field's name.
 */
package com.dravevel.android.ui.guide.travelassistant.bus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.DragFlowLayout;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;

public class BusIndexActivity_ViewBinding implements Unbinder {
  private BusIndexActivity target;

  @UiThread
  public BusIndexActivity_ViewBinding(BusIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusIndexActivity_ViewBinding(BusIndexActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // The list is cast to XRecyclerView here, so the layout's recyclerView must be that class, not
    // a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.dl_view = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'dl_view'", DragFlowLayout.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_walk = Utils.findRequiredViewAsType(source, R.id.txt_walk, "field 'txt_walk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusIndexActivity target = this.target;
    // A second unbind throws; target is cleared before the five fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.recyclerView = null;
    target.dl_view = null;
    target.txt_time = null;
    target.txt_walk = null;
  }
}
