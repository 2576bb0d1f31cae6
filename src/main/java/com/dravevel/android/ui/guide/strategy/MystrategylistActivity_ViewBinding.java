/*
 * Binds the header and pull-to-refresh list views of MystrategylistActivity from a source view
 * into its fields, and routes taps on the create button to onclick_create. unbind undoes both
 * steps, so the activity must call it at most once when its views go away.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

public class MystrategylistActivity_ViewBinding implements Unbinder {
  private MystrategylistActivity target;

  /**
   * Keeps the create button so that unbind can detach its click listener later.
   */
  private View view2131755460;

  @UiThread
  public MystrategylistActivity_ViewBinding(MystrategylistActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MystrategylistActivity_ViewBinding(final MystrategylistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onclick_create'");
    view2131755460 = view;
    // ButterKnife's debouncing listener collapses rapid repeat taps into a single onclick_create
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_create(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MystrategylistActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.pullToRefreshXRecyclerView = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view2131755460.setOnClickListener(null);
    view2131755460 = null;
  }
}
