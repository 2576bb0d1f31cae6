/*
 * Connects BusqueryActivity's fields and click handlers to views in its layout, and undoes that on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * activity's content view is set. Each lookup is required and typed, so a missing or wrongly typed
 * view fails at bind time. The search and swap views get debounced listeners that forward to the
 * activity, and their references are kept so unbind can detach those listeners.
 */
package com.dravevel.android.ui.guide.travelassistant.bus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;

public class BusqueryActivity_ViewBinding implements Unbinder {
  private BusqueryActivity target;

  /**
   * Held so unbind can clear the click listener set on this view.
   */
  private View btnSearch;
  private View imgChange;

  @UiThread
  public BusqueryActivity_ViewBinding(BusqueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusqueryActivity_ViewBinding(final BusqueryActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_mylocation = Utils.findRequiredViewAsType(source, R.id.edt_mylocation, "field 'edt_mylocation'", EditText.class);
    target.edt_toLocation = Utils.findRequiredViewAsType(source, R.id.edt_toLocation, "field 'edt_toLocation'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onclick_search'");
    btnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_change, "method 'onclick_change'");
    imgChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_change(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusqueryActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_mylocation = null;
    target.edt_toLocation = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity.
    btnSearch.setOnClickListener(null);
    btnSearch = null;
    imgChange.setOnClickListener(null);
    imgChange = null;
  }
}
