/*
 * Connects LineActivity's annotated view fields and click handlers to the views that carry
 * matching ids in a source view, and disconnects them in unbind. The constructor looks up each id,
 * casts the view to the field's type, and stores it in the activity; views that also have handlers
 * are kept in this object's own fields. Six views get debounced click listeners: five call
 * onClick(View), and framelayout_tabindex calls the no-argument onClick(). unbind clears the
 * activity's fields and then removes those six listeners; it may run only once per binding.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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

public class LineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses it to refuse a second call.
   */
  private LineActivity target;

  /**
   * References to the views that received click listeners, kept so unbind can detach each
   * listener.
   */
  private View includeTitleIbLeftView;
  private View filterLineDayView;
  private View filterLineThemeView;
  private View lineLlFilterView;
  private View filterLineAddressView;
  private View framelayoutTabindexView;

  @UiThread
  public LineActivity_ViewBinding(LineActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineActivity_ViewBinding(final LineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // The debouncing listener ignores clicks that arrive too soon after one it has just handled,
    // so rapid taps do not open a filter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType combines the required lookup and the cast for views that have no
    // click handler.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.lineListSearch = Utils.findRequiredViewAsType(source, R.id.line_list_search, "field 'lineListSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.filter_line_day, "field 'filterLineDay' and method 'onClick'");
    target.filterLineDay = Utils.castView(view, R.id.filter_line_day, "field 'filterLineDay'", CenterDrawableTextView.class);
    filterLineDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_line_theme, "field 'filterLineTheme' and method 'onClick'");
    target.filterLineTheme = Utils.castView(view, R.id.filter_line_theme, "field 'filterLineTheme'", CenterDrawableTextView.class);
    filterLineThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_ll_filter, "field 'lineLlFilter' and method 'onClick'");
    target.lineLlFilter = Utils.castView(view, R.id.line_ll_filter, "field 'lineLlFilter'", LinearLayout.class);
    lineLlFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pullLine = Utils.findRequiredViewAsType(source, R.id.pull_line, "field 'pullLine'", PullDownView.class);
    target.activityLine = Utils.findRequiredViewAsType(source, R.id.activity_line, "field 'activityLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_line_address, "field 'filterLineAddress' and method 'onClick'");
    target.filterLineAddress = Utils.castView(view, R.id.filter_line_address, "field 'filterLineAddress'", CenterDrawableTextView.class);
    filterLineAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onClick'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    framelayoutTabindexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This view is bound to the no-argument overload, so it ignores which view was clicked.
        target.onClick();
      }
    });
    target.animatorLine = Utils.findRequiredViewAsType(source, R.id.animator_line, "field 'animatorLine'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineActivity target = this.target;
    // A second unbind fails here instead of dereferencing already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released once the activity is done
    // with them.
    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.lineListSearch = null;
    target.filterLineDay = null;
    target.filterLineTheme = null;
    target.lineLlFilter = null;
    target.pullLine = null;
    target.activityLine = null;
    target.filterLineAddress = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorLine = null;

    // Each listener holds a reference to the activity, so it is removed before the view reference
    // is dropped.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    filterLineDayView.setOnClickListener(null);
    filterLineDayView = null;
    filterLineThemeView.setOnClickListener(null);
    filterLineThemeView = null;
    lineLlFilterView.setOnClickListener(null);
    lineLlFilterView = null;
    filterLineAddressView.setOnClickListener(null);
    filterLineAddressView = null;
    framelayoutTabindexView.setOnClickListener(null);
    framelayoutTabindexView = null;
  }
}
