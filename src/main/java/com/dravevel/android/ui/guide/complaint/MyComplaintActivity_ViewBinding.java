/*
 * Connects MyComplaintActivity's annotated fields and click handlers to views found under a root
 * view, and releases them again in unbind. The constructor looks up each required id and stores it
 * in the matching field. It wires the three clickable views to onclick_finish, onclick_unfinish
 * and onclick_complaint through DebouncingOnClickListener, which filters rapid repeated clicks.
 * The clickable views are also kept in fields here, so unbind can detach their listeners later.
 */
package com.dravevel.android.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

public class MyComplaintActivity_ViewBinding implements Unbinder {
  private MyComplaintActivity target;

  private View rbtnFinishView;

  private View rbtnUnfinishView;

  private View btnComplaintView;

  @UiThread
  public MyComplaintActivity_ViewBinding(MyComplaintActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyComplaintActivity_ViewBinding(final MyComplaintActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the quoted description names the field in
    // the message. A layout missing any of these views therefore fails at bind time rather than on
    // first use.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.rbtn_finish, "field 'rbtn_finish' and method 'onclick_finish'");
    // This view is both a field and a click source, so it is found once and then cast.
    target.rbtn_finish = Utils.castView(view, R.id.rbtn_finish, "field 'rbtn_finish'", RadioButton.class);
    rbtnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_finish(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_unfinish, "field 'rbtn_unfinish' and method 'onclick_unfinish'");
    target.rbtn_unfinish = Utils.castView(view, R.id.rbtn_unfinish, "field 'rbtn_unfinish'", RadioButton.class);
    rbtnUnfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_unfinish(p0);
      }
    });
    target.mVa = Utils.findRequiredViewAsType(source, R.id.nodatadd_va, "field 'mVa'", ViewAnimator.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    // btn_complaint has no field. Only its listener is set, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_complaint, "method 'onclick_complaint'");
    btnComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_complaint(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyComplaintActivity target = this.target;
    // A second unbind call fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its view references. The click views are detached below so
    // they stop calling into the activity.
    target.headView = null;
    target.rbtn_finish = null;
    target.rbtn_unfinish = null;
    target.mVa = null;
    target.pullToRefreshXRecyclerView = null;

    rbtnFinishView.setOnClickListener(null);
    rbtnFinishView = null;
    rbtnUnfinishView.setOnClickListener(null);
    rbtnUnfinishView = null;
    btnComplaintView.setOnClickListener(null);
    btnComplaintView = null;
  }
}
