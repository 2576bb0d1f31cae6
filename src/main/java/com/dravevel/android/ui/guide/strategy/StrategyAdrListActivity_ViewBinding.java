/*
 * Fills StrategyAdrListActivity's header, search field and list fields from its views by id, and
 * sets them to null again on unbind. The one-argument constructor uses the window's decor view as
 * the search root, so it only works after the content view is set. A missing or mistyped view
 * makes findRequiredViewAsType throw an exception that names the field.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class StrategyAdrListActivity_ViewBinding implements Unbinder {
  private StrategyAdrListActivity target;

  @UiThread
  public StrategyAdrListActivity_ViewBinding(StrategyAdrListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyAdrListActivity_ViewBinding(StrategyAdrListActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyAdrListActivity target = this.target;
    // Unbinding twice throws. Clearing target first means only the first unbind gets through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_search = null;
    target.recyclerView = null;
  }
}
