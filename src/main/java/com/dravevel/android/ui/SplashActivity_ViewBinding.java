/*
 * ButterKnife binding for SplashActivity. It assigns three views and routes clicks on the time
 * text to target.onClick, and unbind undoes both.
 */
package com.dravevel.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.ylq.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View splashTvTimeView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.activitySplash = Utils.findRequiredViewAsType(source, R.id.activity_splash, "field 'activitySplash'", RelativeLayout.class);
    target.splashIvImg = Utils.findRequiredViewAsType(source, R.id.splash_iv_img, "field 'splashIvImg'", ImageView.class);
    // One lookup serves both the field and the click listener, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.splash_tv_time, "field 'splashTvTime' and method 'onClick'");
    target.splashTvTime = Utils.castView(view, R.id.splash_tv_time, "field 'splashTvTime'", TextView.class);
    // Kept so that unbind can detach the listener, whose reference to target would otherwise
    // outlive the binding.
    splashTvTimeView = view;
    // Debouncing drops clicks that arrive before the main thread re-enables the listener, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySplash = null;
    target.splashIvImg = null;
    target.splashTvTime = null;

    // Removing the listener keeps the view from calling onClick on an activity that is no longer
    // bound.
    splashTvTimeView.setOnClickListener(null);
    splashTvTimeView = null;
  }
}
