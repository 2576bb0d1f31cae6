/*
 * Binds ShareActivity's annotated view fields to views looked up under a root view. It also sends
 * clicks on the back image and on the tabindex frame to ShareActivity.onClick. The one-argument
 * constructor uses the activity window's decor view as that root. Each lookup is a required one,
 * which throws if the id is absent or the view has the wrong type. unbind undoes the work: it
 * clears every field, removes both click listeners, and throws if it is called a second time.
 */
package com.dravevel.android.ui.mine.interact;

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

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ShareActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after it has
   * cleared the activity's fields.
   */
  private View viewIncludeTitleIbLeft;
  private View viewFramelayoutTabindex;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // For a view that needs both a field and a listener, a single lookup is made and then cast.
    // The description string appears in the exception if the view is missing.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    viewIncludeTitleIbLeft = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // passes the view to onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.mineShareList = Utils.findRequiredViewAsType(source, R.id.mine_share_list, "field 'mineShareList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    // Second clickable view; its clicks take the retry branch of onClick.
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onClick'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    viewFramelayoutTabindex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.animatorShareList = Utils.findRequiredViewAsType(source, R.id.animator_share_list, "field 'animatorShareList'", ViewAnimator.class);
    target.activityShare = Utils.findRequiredViewAsType(source, R.id.activity_share, "field 'activityShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call throws.
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.mineShareList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorShareList = null;
    target.activityShare = null;

    // The anonymous listeners capture the activity, so detaching them keeps the views from holding
    // it.
    viewIncludeTitleIbLeft.setOnClickListener(null);
    viewIncludeTitleIbLeft = null;
    viewFramelayoutTabindex.setOnClickListener(null);
    viewFramelayoutTabindex = null;
  }
}
