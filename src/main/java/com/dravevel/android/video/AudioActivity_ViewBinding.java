/*
 * Binds the views of the AudioActivity layout to the activity's fields, wires their click
 * handling, and releases everything in unbind. The constructor finds each required view by
 * resource id under the source view and casts it to the field's type. Clicks on the left title
 * image and on the play image both go to the activity's onViewClicked. Only those two views are
 * also kept in this object, so unbind can detach their listeners after it clears the activity's
 * fields. Each binding can be unbound once.
 */
package com.dravevel.android.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

public class AudioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private AudioActivity target;

  /**
   * These two fields are kept so unbind can still reach both clickable views after the activity's
   * fields are cleared.
   */
  private View includeTitleIbLeftView;
  private View ivAudioPlayView;

  @UiThread
  public AudioActivity_ViewBinding(AudioActivity target) {
    // The window's decor view is the search root, so every id must be present somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioActivity_ViewBinding(final AudioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent. The view is found
    // first and cast afterwards because the untyped reference is also needed to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler, which receives the clicked view so the activity
        // can tell them apart.
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in one step, so a wrong view type fails here
    // rather than at first use.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    target.tvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", TextView.class);
    target.barAudioProgress = Utils.findRequiredViewAsType(source, R.id.bar_audio_progress, "field 'barAudioProgress'", SeekBar.class);
    target.tvAudioTotal = Utils.findRequiredViewAsType(source, R.id.tv_audio_total, "field 'tvAudioTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_play, "field 'ivAudioPlay' and method 'onViewClicked'");
    target.ivAudioPlay = Utils.castView(view, R.id.iv_audio_play, "field 'ivAudioPlay'", ImageView.class);
    ivAudioPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityAudio = Utils.findRequiredViewAsType(source, R.id.activity_audio, "field 'activityAudio'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioActivity target = this.target;
    // Without this guard, a second call would reach setOnClickListener on the two view fields,
    // which are already null.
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
    target.ivAudio = null;
    target.tvAudioName = null;
    target.tvAudioTime = null;
    target.barAudioProgress = null;
    target.tvAudioTotal = null;
    target.ivAudioPlay = null;
    target.activityAudio = null;

    // The listeners capture the activity, so detaching them stops these views from holding a
    // reference back to it.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    ivAudioPlayView.setOnClickListener(null);
    ivAudioPlayView = null;
  }
}
