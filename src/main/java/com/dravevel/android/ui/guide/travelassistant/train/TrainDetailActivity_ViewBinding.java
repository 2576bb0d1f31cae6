/*
 * Binds TrainDetailActivity's header, six text views and two lists from the given root, and nulls
 * the same fields on unbind. The one-argument form searches the window's decor view, so the
 * content view must already be set. Every lookup is required and typed, so a missing or mismatched
 * id fails at bind time.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class TrainDetailActivity_ViewBinding implements Unbinder {
  private TrainDetailActivity target;

  @UiThread
  public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainDetailActivity_ViewBinding(TrainDetailActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txt_startTime = Utils.findRequiredViewAsType(source, R.id.txt_startTime, "field 'txt_startTime'", TextView.class);
    target.txt_startAdr = Utils.findRequiredViewAsType(source, R.id.txt_startAdr, "field 'txt_startAdr'", TextView.class);
    // Uses the same com.dravevel.guide R class as the field annotation, so both must change
    // together.
    target.txt_code = Utils.findRequiredViewAsType(source, com.dravevel.guide.R.id.txt_code, "field 'txt_code'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_endAdr = Utils.findRequiredViewAsType(source, R.id.txt_endAdr, "field 'txt_endAdr'", TextView.class);
    target.txt_endTime = Utils.findRequiredViewAsType(source, R.id.txt_endTime, "field 'txt_endTime'", TextView.class);
    // Both lists are plain RecyclerView lookups; their ids must stay distinct, or both fields
    // would point at one view.
    target.recyclerView_price = Utils.findRequiredViewAsType(source, R.id.recyclerView_price, "field 'recyclerView_price'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainDetailActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared; no listeners were set here, so nothing else needs detaching.
    target.headView = null;
    target.txt_startTime = null;
    target.txt_startAdr = null;
    target.txt_code = null;
    target.txt_time = null;
    target.txt_endAdr = null;
    target.txt_endTime = null;
    target.recyclerView_price = null;
    target.recyclerView = null;
  }
}
