/*
 * Connects OnlineComplaintActivity's two view fields to its layout and sends clicks on the select
 * button to onclick_select. unbind clears both fields and removes the button's listener, which is
 * why the button view is kept in btnSelectView.
 */
package com.dravevel.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

@SuppressWarnings("SpellCheckingInspection")
public class OnlineComplaintActivity_ViewBinding implements Unbinder {
  private OnlineComplaintActivity target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View btnSelectView;

  @UiThread
  public OnlineComplaintActivity_ViewBinding(OnlineComplaintActivity target) {
    // Looks the views up in the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineComplaintActivity_ViewBinding(final OnlineComplaintActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // Throws if the id is missing or the view is not an EditText.
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_select, "method 'onclick_select'");
    btnSelectView = view;
    // The debouncing listener ignores a click that arrives right after another, so a fast double
    // tap opens the query screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_select(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineComplaintActivity target = this.target;
    // Throws if bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_search = null;

    // Detaching the listener stops later clicks from reaching the unbound activity.
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
  }
}
