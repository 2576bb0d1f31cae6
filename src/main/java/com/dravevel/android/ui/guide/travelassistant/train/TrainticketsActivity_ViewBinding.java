/*
 * Connects TrainticketsActivity to its layout: the constructor finds the banner, the two station
 * inputs and the date and weekday texts by id and stores them in the activity's fields. It then
 * attaches debouncing click listeners that forward to onclick_change, onclick_chooseDate,
 * onclick_back and onclick_submit. The four clickable views are kept in fields so unbind can
 * remove their listeners; unbind then nulls every reference and may run only once.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.ylq.R;

public class TrainticketsActivity_ViewBinding implements Unbinder {
  private TrainticketsActivity target;

  private View view2131755214;

  private View view2131755723;

  private View view2131755720;

  private View view2131755510;

  @UiThread
  public TrainticketsActivity_ViewBinding(TrainticketsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainticketsActivity_ViewBinding(final TrainticketsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with its description string if the id is missing or of the
    // wrong type, so the layout and the field types must match.
    target.view_banner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'view_banner'", MyIndexBanner.class);
    target.edt_fromAdr = Utils.findRequiredViewAsType(source, R.id.edt_fromAdr, "field 'edt_fromAdr'", EditText.class);
    target.edt_toAdr = Utils.findRequiredViewAsType(source, R.id.edt_toAdr, "field 'edt_toAdr'", EditText.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_week = Utils.findRequiredViewAsType(source, R.id.txt_week, "field 'txt_week'", TextView.class);
    // These views are only click targets with no activity field, so they are kept just in the view
    // fields here.
    view = Utils.findRequiredView(source, R.id.img_change, "method 'onclick_change'");
    view2131755214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_change(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onclick_chooseDate'");
    view2131755723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_chooseDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onclick_back'");
    view2131755720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_back(p0);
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
    TrainticketsActivity target = this.target;
    // A second unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_banner = null;
    target.edt_fromAdr = null;
    target.edt_toAdr = null;
    target.txt_date = null;
    target.txt_week = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding a reference to it.
    view2131755214.setOnClickListener(null);
    view2131755214 = null;
    view2131755723.setOnClickListener(null);
    view2131755723 = null;
    view2131755720.setOnClickListener(null);
    view2131755720 = null;
    view2131755510.setOnClickListener(null);
    view2131755510 = null;
  }
}
