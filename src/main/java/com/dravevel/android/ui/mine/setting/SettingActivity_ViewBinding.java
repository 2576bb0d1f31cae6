/*
 * Wires SettingActivity's annotated fields and click handler to the views of its layout, in the
 * form ButterKnife's Unbinder expects. The constructor looks up each required view and casts it
 * into the activity's field. For the clickable rows it also attaches a debouncing listener that
 * passes the clicked view to target.onViewClicked. unbind undoes all of this exactly once: it
 * nulls every field and removes every listener, so the activity and its views stop referring to
 * each other.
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

/**
 * Binding happens as soon as an instance is built; a second unbind throws.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SettingActivity target;
  /**
   * Clickable views are held apart from the activity's fields so that unbind can remove their
   * listeners, even for a view with no field, such as the exit row.
   */
  private View includeTitleIbLeftView;
  private View settingAppInfoView;
  private View settingAppScanView;
  private View settingAppSaveView;
  private View settingAppSaveLlView;
  private View setttingAppAboutView;
  private View settingAppVersionView;
  private View settingAppExitView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks the views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description, naming the field and the method, if the id is missing from the
    // layout, so a missing id fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so the layout type and the field type must
    // agree.
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // The debouncing listener drops further clicks until the main thread has run the re-enable it
    // posts, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row shares one handler and is told apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are found and cast in one step.
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.setting_app_info, "field 'settingAppInfo' and method 'onViewClicked'");
    target.settingAppInfo = Utils.castView(view, R.id.setting_app_info, "field 'settingAppInfo'", TextView.class);
    settingAppInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_app_scan, "field 'settingAppScan' and method 'onViewClicked'");
    target.settingAppScan = Utils.castView(view, R.id.setting_app_scan, "field 'settingAppScan'", TextView.class);
    settingAppScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_app_save, "field 'settingAppSave' and method 'onViewClicked'");
    target.settingAppSave = Utils.castView(view, R.id.setting_app_save, "field 'settingAppSave'", TextView.class);
    settingAppSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_app_save_ll, "field 'settingAppSaveLl' and method 'onViewClicked'");
    target.settingAppSaveLl = Utils.castView(view, R.id.setting_app_save_ll, "field 'settingAppSaveLl'", LinearLayout.class);
    settingAppSaveLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound as a field only, with no click handler.
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.settting_app_about, "field 'setttingAppAbout' and method 'onViewClicked'");
    target.setttingAppAbout = Utils.castView(view, R.id.settting_app_about, "field 'setttingAppAbout'", TextView.class);
    setttingAppAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_app_version, "field 'settingAppVersion' and method 'onViewClicked'");
    target.settingAppVersion = Utils.castView(view, R.id.setting_app_version, "field 'settingAppVersion'", TextView.class);
    settingAppVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    // The exit row has a handler but no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.setting_app_exit, "method 'onViewClicked'");
    settingAppExitView = view;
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
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which marks the binding as spent for the check above.
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.includeTitleIbLeft = null;
    target.includeTitleTv = null;
    target.tvTitleRight = null;
    target.includeTitleVaRight = null;
    target.settingAppInfo = null;
    target.settingAppScan = null;
    target.settingAppSave = null;
    target.settingAppSaveLl = null;
    target.activitySetting = null;
    target.setttingAppAbout = null;
    target.settingAppVersion = null;
    target.includeTitleIbLeft2 = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;

    // Removing each listener drops that listener's reference to the activity, which the view would
    // otherwise keep.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    settingAppInfoView.setOnClickListener(null);
    settingAppInfoView = null;
    settingAppScanView.setOnClickListener(null);
    settingAppScanView = null;
    settingAppSaveView.setOnClickListener(null);
    settingAppSaveView = null;
    settingAppSaveLlView.setOnClickListener(null);
    settingAppSaveLlView = null;
    setttingAppAboutView.setOnClickListener(null);
    setttingAppAboutView = null;
    settingAppVersionView.setOnClickListener(null);
    settingAppVersionView = null;
    settingAppExitView.setOnClickListener(null);
    settingAppExitView = null;
  }
}
