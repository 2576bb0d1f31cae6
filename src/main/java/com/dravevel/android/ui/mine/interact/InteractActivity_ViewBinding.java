/*
 * Connects an InteractActivity to the views of its layout and releases them. The constructor
 * resolves each required view by id under a root view, casts it to the field's type and stores it
 * on the activity. Five views, the left title image and the four row layouts, get debouncing click
 * listeners that forward to the activity's onClick(View), which then branches on the view id.
 * unbind clears every field, detaches those listeners and may run only once.
 */
package com.dravevel.android.ui.mine.interact;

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

public class InteractActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind, so a null value afterwards signals
   * that the bindings are gone.
   */
  private InteractActivity target;

  /**
   * These five references exist only so unbind can remove the listeners, each of which captures
   * the final target.
   */
  private View includeTitleIbLeftView;
  private View interactThumbLlView;
  private View interactRecommendLlView;
  private View interactEnshrineLlView;
  private View interactShareLlView;

  @UiThread
  public InteractActivity_ViewBinding(InteractActivity target) {
    // The decor view of the activity window is the search root, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup throws with the quoted description in its message when an id is absent from source or
   * resolves to a view of another type.
   */
  @UiThread
  public InteractActivity_ViewBinding(final InteractActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found untyped, so the same reference can be both cast for the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // Passing the clicked view lets onClick switch on its id. The debouncing base drops further
    // clicks until its posted re-enable runs, so clicks landing before that point never reach
    // onClick.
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
    // The count labels are plain bindings, and the activity writes the server counts into them.
    target.interactThumb = Utils.findRequiredViewAsType(source, R.id.interact_thumb, "field 'interactThumb'", TextView.class);
    // The row layout, not its count label, carries the click, so the id onClick sees is the row
    // container's id.
    view = Utils.findRequiredView(source, R.id.interact_thumb_ll, "field 'interactThumbLl' and method 'onClick'");
    target.interactThumbLl = Utils.castView(view, R.id.interact_thumb_ll, "field 'interactThumbLl'", LinearLayout.class);
    interactThumbLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.interactRecommend = Utils.findRequiredViewAsType(source, R.id.interact_recommend, "field 'interactRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interact_recommend_ll, "field 'interactRecommendLl' and method 'onClick'");
    target.interactRecommendLl = Utils.castView(view, R.id.interact_recommend_ll, "field 'interactRecommendLl'", LinearLayout.class);
    interactRecommendLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.interactEnshrine = Utils.findRequiredViewAsType(source, R.id.interact_enshrine, "field 'interactEnshrine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interact_enshrine_ll, "field 'interactEnshrineLl' and method 'onClick'");
    target.interactEnshrineLl = Utils.castView(view, R.id.interact_enshrine_ll, "field 'interactEnshrineLl'", LinearLayout.class);
    interactEnshrineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.interactShare = Utils.findRequiredViewAsType(source, R.id.interact_share, "field 'interactShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interact_share_ll, "field 'interactShareLl' and method 'onClick'");
    target.interactShareLl = Utils.castView(view, R.id.interact_share_ll, "field 'interactShareLl'", LinearLayout.class);
    interactShareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityInteract = Utils.findRequiredViewAsType(source, R.id.activity_interact, "field 'activityInteract'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractActivity target = this.target;
    // Clearing this.target before releasing anything makes a second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops later activity code from reaching views of a released layout, and
    // any such use now hits a NullPointerException.
    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.interactThumb = null;
    target.interactThumbLl = null;
    target.interactRecommend = null;
    target.interactRecommendLl = null;
    target.interactEnshrine = null;
    target.interactEnshrineLl = null;
    target.interactShare = null;
    target.interactShareLl = null;
    target.activityInteract = null;

    // Removing the listeners drops the references from the views back to the captured activity.
    // All five are non-null here because the constructor either assigns each one or throws.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    interactThumbLlView.setOnClickListener(null);
    interactThumbLlView = null;
    interactRecommendLlView.setOnClickListener(null);
    interactRecommendLlView = null;
    interactEnshrineLlView.setOnClickListener(null);
    interactEnshrineLlView = null;
    interactShareLlView.setOnClickListener(null);
    interactShareLlView = null;
  }
}
