/*
 * Binds each of ComplaintdetailActivity's eleven view fields from a source view and clears them
 * again in unbind. No click listeners are attached, so unbinding only nulls the fields, and like
 * the other bindings it throws if called a second time.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class ComplaintdetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state marks a binding already cleared.
   */
  private ComplaintdetailActivity target;

  @UiThread
  public ComplaintdetailActivity_ViewBinding(ComplaintdetailActivity target) {
    // The decor view spans the whole window, so every id lookup runs against the activity's full
    // content, which must be set before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintdetailActivity_ViewBinding(ComplaintdetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view has a different type, so the
    // layout must hold all eleven views with matching types.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.txt_to_complain = Utils.findRequiredViewAsType(source, R.id.txt_to_complain, "field 'txt_to_complain'", TextView.class);
    target.txt_complaint_content = Utils.findRequiredViewAsType(source, R.id.txt_complaint_content, "field 'txt_complaint_content'", TextView.class);
    target.txt_complaint_time = Utils.findRequiredViewAsType(source, R.id.txt_complaint_time, "field 'txt_complaint_time'", TextView.class);
    target.txt_open = Utils.findRequiredViewAsType(source, R.id.txt_open, "field 'txt_open'", TextView.class);
    // Resolved through com.dravevel.guide.R, so the layout must contain a view with that id.
    target.txt_code = Utils.findRequiredViewAsType(source, com.dravevel.guide.R.id.txt_code, "field 'txt_code'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txt_result = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txt_result'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintdetailActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there must also be
    // cleared in this method.
    target.headView = null;
    target.txt_name = null;
    target.txt_sex = null;
    target.txt_to_complain = null;
    target.txt_complaint_content = null;
    target.txt_complaint_time = null;
    target.txt_open = null;
    target.txt_code = null;
    target.recyclerView = null;
    target.txt_result = null;
    target.txt_time = null;
  }
}
