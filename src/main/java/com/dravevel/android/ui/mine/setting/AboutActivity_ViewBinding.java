/*
 * Stores each view of AboutActivity's layout into the activity's fields and sends back-button
 * clicks to its onViewClicked. The two-argument constructor does all the work, and the
 * one-argument form searches from the window's decor view, so the content view must already be
 * set. unbind undoes the constructor: it detaches the activity, nulls each field it filled and
 * removes the one listener it added.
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

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and then uses null to detect a second call.
   */
  private AboutActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View includeTitleIbLeftView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent, so a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // The anonymous listener captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These views are only cast and stored; a wrong view type makes findRequiredViewAsType throw
    // IllegalStateException.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.aboutImg = Utils.findRequiredViewAsType(source, R.id.about_img, "field 'aboutImg'", ImageView.class);
    target.aboutContent = Utils.findRequiredViewAsType(source, R.id.about_content, "field 'aboutContent'", TextView.class);
    target.activityAbout = Utils.findRequiredViewAsType(source, R.id.activity_about, "field 'activityAbout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind reaches here with target already null and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.tvTitleRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.aboutImg = null;
    target.aboutContent = null;
    target.activityAbout = null;

    // Detaching the listener drops the view's path back to the activity.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
  }
}
