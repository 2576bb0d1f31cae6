/*
 * Binds RobotXqActivity's web view, back image and title text, found under a source view, and
 * clears them again in unbind. The back image also gets a debounced click listener that calls the
 * activity's no-argument onViewClicked. That view is kept here so unbind can detach the listener.
 */
package com.dravevel.android.robot.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.ylq.R;

public class RobotXqActivity_ViewBinding implements Unbinder {
  private RobotXqActivity target;

  private View view2131755579;

  @UiThread
  public RobotXqActivity_ViewBinding(RobotXqActivity target) {
    // Searches the window's decor view, so the ids must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobotXqActivity_ViewBinding(final RobotXqActivity target, View source) {
    this.target = target;

    View view;
    target.robotWeb = Utils.findRequiredViewAsType(source, R.id.robot_web, "field 'robotWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.include_img_back, "field 'includeImgBack' and method 'onViewClicked'");
    target.includeImgBack = Utils.castView(view, R.id.include_img_back, "field 'includeImgBack'", ImageView.class);
    view2131755579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotXqActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.robotWeb = null;
    target.includeImgBack = null;
    target.includeTvTitle = null;

    // The listener is removed via the kept view after the activity's fields are nulled.
    view2131755579.setOnClickListener(null);
    view2131755579 = null;
  }
}
