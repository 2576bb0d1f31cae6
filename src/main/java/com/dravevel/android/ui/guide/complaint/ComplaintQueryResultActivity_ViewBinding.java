/*
 * Binds the five views of ComplaintQueryResultActivity (three text fields, the header and the
 * pull-to-refresh list) into the activity's fields by layout id. unbind nulls them all, so the
 * activity no longer holds them.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

public class ComplaintQueryResultActivity_ViewBinding implements Unbinder {
  private ComplaintQueryResultActivity target;

  @UiThread
  public ComplaintQueryResultActivity_ViewBinding(ComplaintQueryResultActivity target) {
    // Searches from the window's decor view, so this form is only usable after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintQueryResultActivity_ViewBinding(ComplaintQueryResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type; the quoted field name is used in that message.
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintQueryResultActivity target = this.target;
    // Clearing twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_type = null;
    target.txt_phone = null;
    target.txt_count = null;
    target.headView = null;
    target.pullToRefreshXRecyclerView = null;
  }
}
