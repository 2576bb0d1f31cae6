/*
 * Wires a SpotDetailActivity to its views. The constructor looks up each required view under a
 * source view, stores it in the activity's fields, and attaches debounced click listeners to
 * img_play and btn_intent that forward to the activity's handlers. unbind undoes all of this: it
 * nulls the activity's view fields and detaches both listeners. It may run only once per binding.
 */
package com.dravevel.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SpotDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private SpotDetailActivity target;

  /**
   * The img_play view, kept so unbind can remove its click listener.
   */
  private View view2131755614;

  /**
   * The btn_intent view, which has a listener but no matching field in the activity, so it is kept
   * only for unbind.
   */
  private View view2131755618;

  @UiThread
  public SpotDetailActivity_ViewBinding(SpotDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout; the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotDetailActivity_ViewBinding(final SpotDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.vImage = Utils.findRequiredViewAsType(source, R.id.my_image_view, "field 'vImage'", SimpleDraweeView.class);
    target.txtCuttentTime = Utils.findRequiredViewAsType(source, R.id.txt_cuttentTime, "field 'txtCuttentTime'", TextView.class);
    target.txtTotalTime = Utils.findRequiredViewAsType(source, R.id.txt_totalTime, "field 'txtTotalTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    // Found as a plain View first so the same reference can be cast into imgPlay and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onclick_playAudio'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    view2131755614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_playAudio(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_intent, "method 'onclick_intent'");
    view2131755618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_intent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotDetailActivity target = this.target;
    // Clearing target before nulling fields makes a repeated call fail at once instead of touching
    // an activity whose bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.vImage = null;
    target.txtCuttentTime = null;
    target.txtTotalTime = null;
    target.txtContent = null;
    target.imgPlay = null;
    target.progressBar = null;

    view2131755614.setOnClickListener(null);
    view2131755614 = null;
    view2131755618.setOnClickListener(null);
    view2131755618 = null;
  }
}
