/*
 * Fills VersionActivity's view fields from its layout, including the version text and root layout,
 * and sends back-button clicks to onViewClicked. It must be constructed after the layout is
 * inflated, since each lookup throws if its id is missing. unbind clears those fields and the
 * listener, and may run only once.
 */
package com.dravevel.android.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

public class VersionActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, which relies on this to refuse a second
   * call.
   */
  private VersionActivity target;

  /**
   * This is the back button, remembered so its listener can be removed later.
   */
  private View includeTitleIbLeftView;

  @UiThread
  public VersionActivity_ViewBinding(VersionActivity target) {
    // The window's decor view serves as the search root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method needing this view and appears in the exception if
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // The debouncing listener filters repeat clicks that come close together before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    // A lookup and a checked cast to TextView happen together, and IllegalStateException is thrown
    // if either fails.
    target.versionNum = Utils.findRequiredViewAsType(source, R.id.version_num, "field 'versionNum'", TextView.class);
    target.activityVersion = Utils.findRequiredViewAsType(source, R.id.activity_version, "field 'activityVersion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the check above catches a repeated call.
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.tvTitleRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.versionNum = null;
    target.activityVersion = null;

    // The listener captured target, so it is detached to keep the button from holding the
    // activity.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
  }
}
