/*
 * Connects LoginActivity to its layout. The constructor looks up each view by id, fills the
 * activity's fields and routes five clickable views to onViewClicked; unbind reverses all of it.
 * The one-argument constructor uses the window's decor view as the root, so it has to run after
 * setContentView. The register and find-password links get a listener but no activity field, while
 * the back arrow, get-code and submit views are both a field and a click source.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove each click listener.
   */
  private View includeTitleIbLeftView;
  private View loginGetCodeView;
  private View loginSubmitView;
  private View loginRegisterView;
  private View loginFindPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searching from the decor view covers the whole window, so views are found only once the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click source, the view is found once and castView then
    // checks its class before it is stored. A missing id or a wrong class throws here.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // All five listeners call the same onViewClicked, which tells the views apart by id; the
    // debouncing base filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.loginAccount = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'loginAccount'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    target.loginRepwd = Utils.findRequiredViewAsType(source, R.id.login_repwd, "field 'loginRepwd'", EditText.class);
    target.loginCodeLl = Utils.findRequiredViewAsType(source, R.id.login_code_ll, "field 'loginCodeLl'", LinearLayout.class);
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_get_code, "field 'loginGetCode' and method 'onViewClicked'");
    target.loginGetCode = Utils.castView(view, R.id.login_get_code, "field 'loginGetCode'", TextView.class);
    loginGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onViewClicked'");
    target.loginSubmit = Utils.castView(view, R.id.login_submit, "field 'loginSubmit'", TextView.class);
    loginSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLinks = Utils.findRequiredViewAsType(source, R.id.login_links, "field 'loginLinks'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_register, "method 'onViewClicked'");
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_find_pwd, "method 'onViewClicked'");
    loginFindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleTv = null;
    target.loginAccount = null;
    target.loginPwd = null;
    target.loginRepwd = null;
    target.loginCodeLl = null;
    target.loginCode = null;
    target.loginGetCode = null;
    target.loginSubmit = null;
    target.loginLinks = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // back to it.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    loginGetCodeView.setOnClickListener(null);
    loginGetCodeView = null;
    loginSubmitView.setOnClickListener(null);
    loginSubmitView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    loginFindPwdView.setOnClickListener(null);
    loginFindPwdView = null;
  }
}
