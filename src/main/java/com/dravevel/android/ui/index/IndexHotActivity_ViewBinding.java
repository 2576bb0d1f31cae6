/*
 * ButterKnife.bind(this) in IndexHotActivity.onCreate creates this binding. It finds each
 * annotated view under the window's decor view, casts it and stores it in the activity's fields.
 * It also wires the back view to onViewClicked. unbind reverses this by clearing the fields and
 * the listener, and it allows only one call.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

public class IndexHotActivity_ViewBinding implements Unbinder {
  private IndexHotActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View bindingPhoneBackView;

  @UiThread
  public IndexHotActivity_ViewBinding(IndexHotActivity target) {
    // Uses the window's decor view as the root, so every id must be present in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexHotActivity_ViewBinding(final IndexHotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.binding_phone_back, "field 'bindingPhoneBack' and method 'onViewClicked'");
    target.bindingPhoneBack = Utils.castView(view, R.id.binding_phone_back, "field 'bindingPhoneBack'", ImageView.class);
    bindingPhoneBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bindingPhoneTitle = Utils.findRequiredViewAsType(source, R.id.binding_phone_title, "field 'bindingPhoneTitle'", AlwaysMarqueeTextView.class);
    target.indexHotPullList = Utils.findRequiredViewAsType(source, R.id.index_hot_pull_list, "field 'indexHotPullList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    target.animatorIndexHot = Utils.findRequiredViewAsType(source, R.id.animator_index_hot, "field 'animatorIndexHot'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexHotActivity target = this.target;
    // A second unbind fails fast, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindingPhoneBack = null;
    target.bindingPhoneTitle = null;
    target.indexHotPullList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorIndexHot = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    bindingPhoneBackView.setOnClickListener(null);
    bindingPhoneBackView = null;
  }
}
