/*
 * Wires OnlinecomplaintActivity to its layout: the constructor finds each required view under a
 * root view, stores it in the activity's fields, and attaches debouncing click listeners that
 * forward to the activity's onclick methods. unbind undoes this by nulling the same fields and
 * detaching each listener. The five View fields keep only the clickable views, because unbind
 * needs them to remove their listeners. The constructor must run before unbind, and unbind works
 * only once.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AuthenButton;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class OnlinecomplaintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a later unbind call fail.
   */
  private OnlinecomplaintActivity target;

  /**
   * Clickable views are held here only so that unbind can detach their listeners later.
   */
  private View view2131755496;

  private View view2131755487;

  private View view2131755488;

  private View view2131755491;

  private View view2131755497;

  @UiThread
  public OnlinecomplaintActivity_ViewBinding(OnlinecomplaintActivity target) {
    // With no explicit root, the window's decor view is used, so ids are searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinecomplaintActivity_ViewBinding(final OnlinecomplaintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted text names the binding in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_authenCode = Utils.findRequiredViewAsType(source, R.id.ll_authenCode, "field 'll_authenCode'", LinearLayout.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_authen_code = Utils.findRequiredViewAsType(source, R.id.edt_authen_code, "field 'edt_authen_code'", EditText.class);
    // btn_authen is both a field and a click source, so it is found once and then cast, and the
    // same view object serves both.
    view = Utils.findRequiredView(source, R.id.btn_authen, "field 'btn_authen' and method 'onclick_authen'");
    target.btn_authen = Utils.castView(view, R.id.btn_authen, "field 'btn_authen'", AuthenButton.class);
    view2131755496 = view;
    // The debouncing listener filters rapid repeat taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_authen(p0);
      }
    });
    // rbtn_code has only a click binding and no field, so only the local reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rbtn_code, "method 'onclick_code'");
    view2131755487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_code(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_phone, "method 'onclick_phone'");
    view2131755488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_phone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_select, "method 'onclick_formCodeSelect'");
    view2131755491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_formCodeSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_select, "method 'onclick_fromPhoneSelect'");
    view2131755497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_fromPhoneSelect(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlinecomplaintActivity target = this.target;
    // Guards against a second unbind, since target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ll_code = null;
    target.ll_phone = null;
    target.ll_authenCode = null;
    target.edt_code = null;
    target.edt_phone = null;
    target.edt_authen_code = null;
    target.btn_authen = null;

    // Listeners are removed because each anonymous listener still references the activity through
    // the captured target.
    view2131755496.setOnClickListener(null);
    view2131755496 = null;
    view2131755487.setOnClickListener(null);
    view2131755487 = null;
    view2131755488.setOnClickListener(null);
    view2131755488 = null;
    view2131755491.setOnClickListener(null);
    view2131755491 = null;
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
  }
}
