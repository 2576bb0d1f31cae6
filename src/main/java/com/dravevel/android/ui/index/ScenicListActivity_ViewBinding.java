/*
 * Binds ScenicListActivity's views and click handlers. Each required view is looked up under the
 * activity's decor view, or a given source view, cast, and written into the activity's fields. The
 * five clickable views get DebouncingOnClickListener instances: four forward to onClick(View), and
 * the reload frame calls the no-argument onClick(). References to those five views are kept so
 * that unbind can remove their listeners. unbind nulls every bound field and may run only once.
 */
package com.dravevel.android.ui.index;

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
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

public class ScenicListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private ScenicListActivity target;

  /**
   * These five fields exist only so that unbind can detach the listeners set in the constructor.
   */
  private View includeTitleIbLeftView;
  private View framelayoutTabindexView;
  private View scenicChooseLocationView;
  private View scenicChooseTypeView;
  private View scenicChooseDistanceView;

  @UiThread
  public ScenicListActivity_ViewBinding(ScenicListActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicListActivity_ViewBinding(final ScenicListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when this id is not
    // found.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is stored in the activity's
    // field.
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // Debouncing drops repeat clicks until it re-enables itself, so fast double taps on the back
    // button call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handlers are found and cast in one step, and no reference to them is
    // kept here.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onClick'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    framelayoutTabindexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The reload frame uses the no-argument onClick overload, which resets page to 1 and
        // refetches.
        target.onClick();
      }
    });
    target.animatorList = Utils.findRequiredViewAsType(source, R.id.animator_list, "field 'animatorList'", ViewAnimator.class);
    target.activityScenic = Utils.findRequiredViewAsType(source, R.id.activity_scenic, "field 'activityScenic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.scenic_choose_location, "field 'scenicChooseLocation' and method 'onClick'");
    target.scenicChooseLocation = Utils.castView(view, R.id.scenic_choose_location, "field 'scenicChooseLocation'", CenterDrawableTextView.class);
    scenicChooseLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_type, "field 'scenicChooseType' and method 'onClick'");
    target.scenicChooseType = Utils.castView(view, R.id.scenic_choose_type, "field 'scenicChooseType'", CenterDrawableTextView.class);
    scenicChooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_distance, "field 'scenicChooseDistance' and method 'onClick'");
    target.scenicChooseDistance = Utils.castView(view, R.id.scenic_choose_distance, "field 'scenicChooseDistance'", CenterDrawableTextView.class);
    scenicChooseDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llScenicChoose = Utils.findRequiredViewAsType(source, R.id.ll_scenic_choose, "field 'llScenicChoose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicListActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.pullList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorList = null;
    target.activityScenic = null;
    target.scenicChooseLocation = null;
    target.scenicChooseType = null;
    target.scenicChooseDistance = null;
    target.llScenicChoose = null;

    // Removing the listeners stops the views from holding inner classes that still reference the
    // activity after unbinding.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    framelayoutTabindexView.setOnClickListener(null);
    framelayoutTabindexView = null;
    scenicChooseLocationView.setOnClickListener(null);
    scenicChooseLocationView = null;
    scenicChooseTypeView.setOnClickListener(null);
    scenicChooseTypeView = null;
    scenicChooseDistanceView.setOnClickListener(null);
    scenicChooseDistanceView = null;
  }
}
