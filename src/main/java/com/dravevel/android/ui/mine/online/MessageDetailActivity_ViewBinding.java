/*
 * Binds MessageDetailActivity's annotated view fields to views under a root view, which defaults
 * to the window's decor view. Clicks on the detail image and on the back button are sent to
 * onViewClicked. Every lookup is required and throws if the id is missing or the view has the
 * wrong type. unbind clears all fields, detaches both listeners, and throws if the bindings are
 * already cleared.
 */
package com.dravevel.android.ui.mine.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  /**
   * Kept so unbind can remove the listeners from these two views.
   */
  private View viewMsgDetailImg;
  private View viewIncludeTitleIbLeft;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.msgDetailTitle = Utils.findRequiredViewAsType(source, R.id.msg_detail_title, "field 'msgDetailTitle'", TextView.class);
    target.msgDetailTime = Utils.findRequiredViewAsType(source, R.id.msg_detail_time, "field 'msgDetailTime'", TextView.class);
    target.msgDetailContent = Utils.findRequiredViewAsType(source, R.id.msg_detail_content, "field 'msgDetailContent'", TextView.class);
    // The image is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.msg_detail_img, "field 'msgDetailImg' and method 'onViewClicked'");
    target.msgDetailImg = Utils.castView(view, R.id.msg_detail_img, "field 'msgDetailImg'", ImageView.class);
    viewMsgDetailImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgDetailImgNum = Utils.findRequiredViewAsType(source, R.id.msg_detail_img_num, "field 'msgDetailImgNum'", TextView.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.msgDetailImgFl = Utils.findRequiredViewAsType(source, R.id.msg_detail_img_fl, "field 'msgDetailImgFl'", FrameLayout.class);
    // The back button has no field, so it is only looked up and given a listener; it still throws
    // if the id is absent.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "method 'onViewClicked'");
    viewIncludeTitleIbLeft = view;
    // Debounced: further clicks are ignored until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleTv = null;
    target.msgDetailTitle = null;
    target.msgDetailTime = null;
    target.msgDetailContent = null;
    target.msgDetailImg = null;
    target.msgDetailImgNum = null;
    target.includeTitleTvRight = null;
    target.msgDetailImgFl = null;

    // Detaching the listeners drops the activity reference that the anonymous listeners captured.
    viewMsgDetailImg.setOnClickListener(null);
    viewMsgDetailImg = null;
    viewIncludeTitleIbLeft.setOnClickListener(null);
    viewIncludeTitleIbLeft = null;
  }
}
