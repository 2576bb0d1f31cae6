/*
 * Connects TrainSelectTimeActivity to its layout: the constructor looks up each required view by
 * id under a root view, fills the activity's header, time text and pull-to-refresh list fields,
 * and routes clicks on the time text and the previous/next-day buttons to the activity's handlers.
 * Each clickable view is kept in a field so unbind can later detach its listener and clear every
 * reference; unbind works once per binding.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

public class TrainSelectTimeActivity_ViewBinding implements Unbinder {
  private TrainSelectTimeActivity target;

  private View view2131755717;

  private View view2131755210;

  private View view2131755718;

  @UiThread
  public TrainSelectTimeActivity_ViewBinding(TrainSelectTimeActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSelectTimeActivity_ViewBinding(final TrainSelectTimeActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // txt_time is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'txt_time' and method 'onclick_time'");
    target.txt_time = Utils.castView(view, R.id.txt_time, "field 'txt_time'", TextView.class);
    view2131755210 = view;
    // A debouncing listener drops repeated taps arriving in quick succession, so a double tap does
    // not run onclick_time twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_time(p0);
      }
    });
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_before, "method 'onclick_beforeDay'");
    view2131755717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_beforeDay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "method 'onclick_nextDay'");
    view2131755718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_nextDay(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainSelectTimeActivity target = this.target;
    // Clearing target first means a second unbind call hits this check and throws instead of
    // touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.txt_time = null;
    target.pullToRefreshXRecyclerView = null;

    view2131755210.setOnClickListener(null);
    view2131755210 = null;
    view2131755717.setOnClickListener(null);
    view2131755717 = null;
    view2131755718.setOnClickListener(null);
    view2131755718 = null;
  }
}
