/*
 * Binds OnlineComplaintQueryActivity's six view fields from a root view. It routes the send-code
 * and submit buttons to onclick_sendCode and onclick_submit through debouncing listeners. Every
 * lookup uses a required id, so a layout that lacks one of these views throws while binding.
 * unbind clears both the fields and the listeners, and it may run only once.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AuthenButton;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class OnlineComplaintQueryActivity_ViewBinding implements Unbinder {
  private OnlineComplaintQueryActivity target;

  private View btnSendCodeView;

  private View btnSubmitView;

  @UiThread
  public OnlineComplaintQueryActivity_ViewBinding(OnlineComplaintQueryActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineComplaintQueryActivity_ViewBinding(final OnlineComplaintQueryActivity target,
      View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // edt_phone and edt_phoneCode must be bound before any click handler runs, because both
    // handlers read their text.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.ll_authenCode = Utils.findRequiredViewAsType(source, R.id.ll_authenCode, "field 'll_authenCode'", LinearLayout.class);
    target.edt_phoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phoneCode, "field 'edt_phoneCode'", EditText.class);
    // btn_sendCode is both a field and a click source, so it is looked up once, cast to
    // AuthenButton, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sendCode, "field 'btn_sendCode' and method 'onclick_sendCode'");
    target.btn_sendCode = Utils.castView(view, R.id.btn_sendCode, "field 'btn_sendCode'", AuthenButton.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_sendCode(p0);
      }
    });
    target.chb_agree = Utils.findRequiredViewAsType(source, R.id.chb_agree, "field 'chb_agree'", CheckBox.class);
    // btn_submit is only a click source, so it gets no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick_submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineComplaintQueryActivity target = this.target;
    // Calling unbind twice throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_phone = null;
    target.ll_authenCode = null;
    target.edt_phoneCode = null;
    target.btn_sendCode = null;
    target.chb_agree = null;

    // Removing the listeners stops late clicks from reaching an activity whose fields are now
    // null.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
