/*
 * Puts the header, tab strip and pager of LocalsaidListActivity into its fields by layout id, and
 * clears those fields in unbind.
 */
package com.dravevel.android.ui.guide.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class LocalsaidListActivity_ViewBinding implements Unbinder {
  private LocalsaidListActivity target;

  @UiThread
  public LocalsaidListActivity_ViewBinding(LocalsaidListActivity target) {
    // The single-argument form searches the window's decor view and so needs the content view set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalsaidListActivity_ViewBinding(LocalsaidListActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // findRequiredViewAsType throws if the view is absent or of another type, so layout and field
    // types must agree.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalsaidListActivity target = this.target;
    // A cleared binding throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
