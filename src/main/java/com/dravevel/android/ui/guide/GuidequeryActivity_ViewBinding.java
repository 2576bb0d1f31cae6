/*
 * Connects GuidequeryActivity's four view fields to its layout and routes clicks on the search
 * icon to onclick_search; unbind reverses both. The icon view is kept in imgSearchView so unbind
 * can remove its listener.
 */
package com.dravevel.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

@SuppressWarnings("SpellCheckingInspection")
public class GuidequeryActivity_ViewBinding implements Unbinder {
  private GuidequeryActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View imgSearchView;

  @UiThread
  public GuidequeryActivity_ViewBinding(GuidequeryActivity target) {
    // Looks the views up in the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidequeryActivity_ViewBinding(final GuidequeryActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // Each lookup throws when the id is absent or the view has another type.
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onclick_search'");
    imgSearchView = view;
    // The debouncing listener ignores a click that arrives right after another, so a fast double
    // tap starts one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_search(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidequeryActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_search = null;
    target.txt_empty = null;
    target.pullToRefreshXRecyclerView = null;

    // Removing the listener stops the icon from calling back into the activity after unbind.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
