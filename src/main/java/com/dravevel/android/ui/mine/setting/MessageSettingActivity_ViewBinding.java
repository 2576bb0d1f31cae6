/*
 * Finds the back button, title text and two toggles in MessageSettingActivity's layout, stores
 * them into its fields, and routes clicks on the back button and both toggles to the activity's
 * handlers. Each clickable view is also kept in a private field, so that unbind can detach its
 * listener after nulling the activity's fields.
 */
package com.dravevel.android.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  /**
   * There is one field per clickable view, and unbind clears listeners on exactly these three.
   */
  private View includeTitleIbLeftView;
  private View tipNewsView;
  private View tbSetView;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // Every lookup starts from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'mIncludeTitleIbLeft' and method 'onClick'");
    target.mIncludeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'mIncludeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    // The local view is reused for each clickable view: it is looked up, cast, remembered, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tip_news, "field 'tip_news' and method 'onclick_tip_news'");
    target.tip_news = Utils.castView(view, R.id.tip_news, "field 'tip_news'", ToggleButton.class);
    tipNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view and goes straight to the handler, which reads the toggle's state
        // itself.
        target.onclick_tip_news(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_set, "field 'mtb' and method 'onclick_set_news'");
    target.mtb = Utils.castView(view, R.id.tb_set, "field 'mtb'", ToggleButton.class);
    tbSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_set_news(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeTitleIbLeft = null;
    target.includeTitleTv = null;
    target.tip_news = null;
    target.mtb = null;

    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    tipNewsView.setOnClickListener(null);
    tipNewsView = null;
    tbSetView.setOnClickListener(null);
    tbSetView = null;
  }
}
