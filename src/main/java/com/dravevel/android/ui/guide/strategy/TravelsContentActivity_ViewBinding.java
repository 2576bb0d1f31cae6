/*
 * Connects TravelsContentActivity to its layout. The two-argument constructor looks up each
 * required view under source and stores four of them in the activity's fields. It also attaches
 * debounced click listeners that forward to the activity's handlers for the catalog tag, sort,
 * draft, submit and back buttons. unbind undoes this once, nulling the fields and detaching every
 * listener.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.ylq.R;

public class TravelsContentActivity_ViewBinding implements Unbinder {
  private TravelsContentActivity target;

  /**
   * These fields hold the clickable views only so unbind can detach their listeners later.
   */
  private View view2131755742;

  private View view2131755739;

  private View view2131755740;

  private View view2131755741;

  private View view2131755738;

  @UiThread
  public TravelsContentActivity_ViewBinding(TravelsContentActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsContentActivity_ViewBinding(final TravelsContentActivity target, View source) {
    this.target = target;

    View view;
    // img_tag is both a bound field and a click target, so a single lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.img_tag, "field 'img_tag' and method 'onclick_taggleCatalog'");
    target.img_tag = Utils.castView(view, R.id.img_tag, "field 'img_tag'", ImageView.class);
    view2131755742 = view;
    // The debouncing listener ignores clicks that arrive too close together, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_taggleCatalog(clickedView);
      }
    });
    target.rl_catalog = Utils.findRequiredViewAsType(source, R.id.rl_catalog, "field 'rl_catalog'", LinearLayout.class);
    target.catalog_recyclerView = Utils.findRequiredViewAsType(source, R.id.catalog_recyclerView, "field 'catalog_recyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_sort, "method 'onclicck_sort'");
    view2131755739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclicck_sort(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_draft, "method 'onclick_draft'");
    view2131755740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_draft(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onclick_submit'");
    view2131755741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_submit(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_phone_back, "method 'onclick_back'");
    view2131755738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_back(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsContentActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_tag = null;
    target.rl_catalog = null;
    target.catalog_recyclerView = null;
    target.recyclerView = null;

    view2131755742.setOnClickListener(null);
    view2131755742 = null;
    view2131755739.setOnClickListener(null);
    view2131755739 = null;
    view2131755740.setOnClickListener(null);
    view2131755740 = null;
    view2131755741.setOnClickListener(null);
    view2131755741 = null;
    view2131755738.setOnClickListener(null);
    view2131755738 = null;
  }
}
