/*
 * Wires OnlinecomplaintContentActivity to its layout: the constructor finds each required view
 * under a root view, assigns the activity's fields, and forwards clicks on the sex label and the
 * next button to onclick_sex and onclick_next through debouncing listeners. unbind nulls those
 * fields and detaches both listeners, using the two stored click views. It can run only once per
 * binding.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class OnlinecomplaintContentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private OnlinecomplaintContentActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131755240;

  private View view2131755506;

  @UiThread
  public OnlinecomplaintContentActivity_ViewBinding(OnlinecomplaintContentActivity target) {
    // Uses the window's decor view as the root, so all ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinecomplaintContentActivity_ViewBinding(final OnlinecomplaintContentActivity target,
      View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    // txt_sex is both a field and a click source, so one lookup is cast for the field and also
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txt_sex' and method 'onclick_sex'");
    target.txt_sex = Utils.castView(view, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    view2131755240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_sex(p0);
      }
    });
    target.edt_to_comlpaint = Utils.findRequiredViewAsType(source, R.id.edt_to_comlpaint, "field 'edt_to_comlpaint'", EditText.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.txt_title_count = Utils.findRequiredViewAsType(source, R.id.txt_title_count, "field 'txt_title_count'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.txt_content_count = Utils.findRequiredViewAsType(source, R.id.txt_content_count, "field 'txt_content_count'", TextView.class);
    target.chk_open = Utils.findRequiredViewAsType(source, R.id.chk_open, "field 'chk_open'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btn_next has only a click binding, so no activity field is assigned and only the local
    // reference is stored.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onclick_next'");
    view2131755506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_next(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlinecomplaintContentActivity target = this.target;
    // A second unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_name = null;
    target.txt_sex = null;
    target.edt_to_comlpaint = null;
    target.edt_title = null;
    target.txt_title_count = null;
    target.edt_content = null;
    target.txt_content_count = null;
    target.chk_open = null;
    target.recyclerView = null;

    // Detaching the listeners drops the views' references to the activity held through the
    // captured target.
    view2131755240.setOnClickListener(null);
    view2131755240 = null;
    view2131755506.setOnClickListener(null);
    view2131755506 = null;
  }
}
