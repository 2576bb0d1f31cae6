/*
 * Binds OnlineComplaintSubmitActivity's header, six text views and grid RecyclerView from a root
 * view. It routes btn_submit and btn_cancel to onclick_submit and onclick_cancle through
 * debouncing listeners. Every lookup uses a required id, so a layout missing any of them fails
 * while binding. The two buttons are held only in this object, so unbind can detach their
 * listeners.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class OnlineComplaintSubmitActivity_ViewBinding implements Unbinder {
  private OnlineComplaintSubmitActivity target;

  private View btnSubmitView;

  private View btnCancelView;

  @UiThread
  public OnlineComplaintSubmitActivity_ViewBinding(OnlineComplaintSubmitActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineComplaintSubmitActivity_ViewBinding(final OnlineComplaintSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted descriptions appear only in the exception message when a view is missing or has
    // the wrong type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.txt_open = Utils.findRequiredViewAsType(source, R.id.txt_open, "field 'txt_open'", TextView.class);
    target.txt_to_complaint = Utils.findRequiredViewAsType(source, R.id.txt_to_complaint, "field 'txt_to_complaint'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    // The grid RecyclerView must be bound before onCreate sets its layout manager, adapter and
    // decoration.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The buttons have no fields on the target, so they are kept here so that unbind can clear
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick_submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onclick_cancle'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_cancle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineComplaintSubmitActivity target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.txt_name = null;
    target.txt_sex = null;
    target.txt_open = null;
    target.txt_to_complaint = null;
    target.txt_title = null;
    target.txt_content = null;
    target.recyclerView = null;

    // Detaching the listeners stops late taps from calling into an activity whose fields are now
    // null.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
