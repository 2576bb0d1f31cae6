/*
 * Connects OpinionActivity to its layout. The constructor looks up each required view by id into
 * the activity's fields. It also wraps the four category buttons and the submit button in
 * DebouncingOnClickListener instances that forward to the matching onclick method. The button
 * views are kept in fields so unbind can detach their listeners and null every reference. unbind
 * works once and throws on a second call.
 */
package com.dravevel.android.ui.guide.opinion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View view2131755515;

  private View view2131755516;

  private View view2131755517;

  private View view2131755518;

  private View view2131755510;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    // OpinionActivity binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rbtn_icon1, "method 'onclick_icon1'");
    // The view is kept so unbind can remove this listener later.
    view2131755515 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding p0 to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_icon1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_icon2, "method 'onclick_icon2'");
    view2131755516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_icon2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_icon3, "method 'onclick_icon3'");
    view2131755517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_icon3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_icon4, "method 'onclick_icon4'");
    view2131755518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_icon4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick_submit'");
    view2131755510 = view;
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
    OpinionActivity target = this.target;
    // A second unbind, or one after clearing, fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binding no longer reaches the activity even though the
    // local copy is still used below.
    this.target = null;

    target.headView = null;
    target.edt_content = null;
    target.txt_count = null;
    target.recyclerView = null;
    target.edt_phone = null;

    // The anonymous listeners capture target, so removing them stops the button views from keeping
    // the activity reachable after unbind.
    view2131755515.setOnClickListener(null);
    view2131755515 = null;
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
    view2131755517.setOnClickListener(null);
    view2131755517 = null;
    view2131755518.setOnClickListener(null);
    view2131755518 = null;
    view2131755510.setOnClickListener(null);
    view2131755510 = null;
  }
}
