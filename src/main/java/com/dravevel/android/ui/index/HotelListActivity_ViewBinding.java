/*
 * Binds the views of a HotelListActivity layout into that activity's fields and sends clicks on
 * eleven of those views to the activity's single onClick(View) handler. Each binding looks up an
 * id in a source view tree with ButterKnife's Utils, casts it to the field's declared type and
 * stores it on the target. Views that get a click listener are also kept in this object's own
 * fields, so that unbind() can detach those listeners after it has nulled every bound field on the
 * activity. The constructor must run before the fields are used, and unbind() may run only once
 * per instance.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.rangbar.RangeSeekBar;
import com.dravevel.common.ylq.R;

/**
 * Holds the activity and the clickable views between binding and unbinding; an instance is
 * single-use, because unbind() clears the target and then refuses to run again.
 */
public class HotelListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null on unbind, and that null is the marker that
   * bindings were already cleared.
   */
  private HotelListActivity target;

  /**
   * These eleven views carry click listeners, and they are kept only so that unbind() can remove
   * those listeners; views bound without a listener are stored on the target alone.
   */
  private View includeTitleIbLeftView;
  private View hotelChooseReorderView;
  private View scenicChooseDistanceView;
  private View scenicChoosePriceView;
  private View scenicChooseFilterView;
  private View framelayoutTabindexView;
  private View hotelChooseDateView;
  private View hotelChooseNameView;
  private View hotelChooseMapView;
  private View chooseHotelCancelView;
  private View chooseHotelSureView;

  /**
   * Searches the activity's whole window decor view, so the layout must already be attached,
   * normally through setContentView, or the required lookups below fail.
   */
  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so an id missing from source, or a view of the wrong class,
   * makes ButterKnife throw an exception whose message includes the quoted field description; no
   * field is left null.
   */
  @UiThread
  public HotelListActivity_ViewBinding(final HotelListActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view first without a cast so the same View can be stored on the target, kept for
    // unbinding and given a listener; the cast happens once on the next line.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // ButterKnife's debouncing listener suppresses a repeat click that arrives before the previous
    // one has finished being dispatched. It then hands the clicked view to target.onClick, which
    // must tell the sources apart by view id, since all eleven listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no handler are found and cast in one call and are not remembered here, since
    // unbind() only has to null the target's field for them.
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.hotel_choose_reorder, "field 'hotelChooseReorder' and method 'onClick'");
    target.hotelChooseReorder = Utils.castView(view, R.id.hotel_choose_reorder, "field 'hotelChooseReorder'", CenterDrawableTextView.class);
    hotelChooseReorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_distance, "field 'scenicChooseDistance' and method 'onClick'");
    target.scenicChooseDistance = Utils.castView(view, R.id.scenic_choose_distance, "field 'scenicChooseDistance'", CenterDrawableTextView.class);
    scenicChooseDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_price, "field 'scenicChoosePrice' and method 'onClick'");
    target.scenicChoosePrice = Utils.castView(view, R.id.scenic_choose_price, "field 'scenicChoosePrice'", CenterDrawableTextView.class);
    scenicChoosePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_filter, "field 'scenicChooseFilter' and method 'onClick'");
    target.scenicChooseFilter = Utils.castView(view, R.id.scenic_choose_filter, "field 'scenicChooseFilter'", CenterDrawableTextView.class);
    scenicChooseFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings resume here; the order of lookups carries no dependency, as each call
    // reads source independently.
    target.llScenicChoose = Utils.findRequiredViewAsType(source, R.id.ll_scenic_choose, "field 'llScenicChoose'", LinearLayout.class);
    target.hotelList2 = Utils.findRequiredViewAsType(source, R.id.hotel_list2, "field 'hotelList2'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onClick'");
    target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
    framelayoutTabindexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.animatorHotel2 = Utils.findRequiredViewAsType(source, R.id.animator_hotel2, "field 'animatorHotel2'", ViewAnimator.class);
    target.activityHotelList2 = Utils.findRequiredViewAsType(source, R.id.activity_hotel_list2, "field 'activityHotelList2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hotel_choose_date, "field 'hotelChooseDate' and method 'onClick'");
    target.hotelChooseDate = Utils.castView(view, R.id.hotel_choose_date, "field 'hotelChooseDate'", ImageView.class);
    hotelChooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotelStartDate = Utils.findRequiredViewAsType(source, R.id.hotel_start_date, "field 'hotelStartDate'", TextView.class);
    target.hotelEndDate = Utils.findRequiredViewAsType(source, R.id.hotel_end_date, "field 'hotelEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_choose_name, "field 'hotelChooseName' and method 'onClick'");
    // The name field is an EditText that is bound with a click handler too, so tapping it also
    // reaches target.onClick with this view.
    target.hotelChooseName = Utils.castView(view, R.id.hotel_choose_name, "field 'hotelChooseName'", EditText.class);
    hotelChooseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_choose_map, "field 'hotelChooseMap' and method 'onClick'");
    target.hotelChooseMap = Utils.castView(view, R.id.hotel_choose_map, "field 'hotelChooseMap'", ImageView.class);
    hotelChooseMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgFilterItems = Utils.findRequiredViewAsType(source, R.id.rg_filter_items, "field 'rgFilterItems'", RadioGroup.class);
    target.hsvFilterItems = Utils.findRequiredViewAsType(source, R.id.hsv_filter_items, "field 'hsvFilterItems'", ScrollView.class);
    target.chooseHotelLevel = Utils.findRequiredViewAsType(source, R.id.choose_hotel_level, "field 'chooseHotelLevel'", TextView.class);
    target.chooseHotelLevelTwo = Utils.findRequiredViewAsType(source, R.id.choose_hotel_level_two, "field 'chooseHotelLevelTwo'", LinearLayout.class);
    target.chooseHotelLevelThree = Utils.findRequiredViewAsType(source, R.id.choose_hotel_level_three, "field 'chooseHotelLevelThree'", LinearLayout.class);
    target.chooseHotelLevelFour = Utils.findRequiredViewAsType(source, R.id.choose_hotel_level_four, "field 'chooseHotelLevelFour'", LinearLayout.class);
    target.chooseHotelLevelFive = Utils.findRequiredViewAsType(source, R.id.choose_hotel_level_five, "field 'chooseHotelLevelFive'", LinearLayout.class);
    target.chooseRanger = Utils.findRequiredViewAsType(source, R.id.choose_ranger, "field 'chooseRanger'", RangeSeekBar.class);
    target.choosePriceAll = Utils.findRequiredViewAsType(source, R.id.choose_price_all, "field 'choosePriceAll'", RadioButton.class);
    target.choosePrice1 = Utils.findRequiredViewAsType(source, R.id.choose_price_1, "field 'choosePrice1'", RadioButton.class);
    target.choosePrice2 = Utils.findRequiredViewAsType(source, R.id.choose_price_2, "field 'choosePrice2'", RadioButton.class);
    target.choosePrice3 = Utils.findRequiredViewAsType(source, R.id.choose_price_3, "field 'choosePrice3'", RadioButton.class);
    target.choosePrice4 = Utils.findRequiredViewAsType(source, R.id.choose_price_4, "field 'choosePrice4'", RadioButton.class);
    target.choosePrice5 = Utils.findRequiredViewAsType(source, R.id.choose_price_5, "field 'choosePrice5'", RadioButton.class);
    target.chooseHotelPrice = Utils.findRequiredViewAsType(source, R.id.choose_hotel_price, "field 'chooseHotelPrice'", MyRadioGroup.class);
    // The cancel and sure views follow the same find, cast, keep and listen steps as the other
    // clickable views, and are detached in unbind() the same way.
    view = Utils.findRequiredView(source, R.id.choose_hotel_cancel, "field 'chooseHotelCancel' and method 'onClick'");
    target.chooseHotelCancel = Utils.castView(view, R.id.choose_hotel_cancel, "field 'chooseHotelCancel'", TextView.class);
    chooseHotelCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_hotel_sure, "field 'chooseHotelSure' and method 'onClick'");
    target.chooseHotelSure = Utils.castView(view, R.id.choose_hotel_sure, "field 'chooseHotelSure'", TextView.class);
    chooseHotelSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityChooseLevel = Utils.findRequiredViewAsType(source, R.id.activity_choose_level, "field 'activityChooseLevel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListActivity target = this.target;
    // A second call finds target already null and throws, which also covers unbind() being used on
    // an instance whose bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so the instance counts as unbound even while
    // the remaining statements run.
    this.target = null;

    // Nulling every bound field lets the views be released with the activity; afterwards the
    // activity code that reads these fields gets null.
    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.hotelChooseReorder = null;
    target.scenicChooseDistance = null;
    target.scenicChoosePrice = null;
    target.scenicChooseFilter = null;
    target.llScenicChoose = null;
    target.hotelList2 = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorHotel2 = null;
    target.activityHotelList2 = null;
    target.hotelChooseDate = null;
    target.hotelStartDate = null;
    target.hotelEndDate = null;
    target.hotelChooseName = null;
    target.hotelChooseMap = null;
    target.rgFilterItems = null;
    target.hsvFilterItems = null;
    target.chooseHotelLevel = null;
    target.chooseHotelLevelTwo = null;
    target.chooseHotelLevelThree = null;
    target.chooseHotelLevelFour = null;
    target.chooseHotelLevelFive = null;
    target.chooseRanger = null;
    target.choosePriceAll = null;
    target.choosePrice1 = null;
    target.choosePrice2 = null;
    target.choosePrice3 = null;
    target.choosePrice4 = null;
    target.choosePrice5 = null;
    target.chooseHotelPrice = null;
    target.chooseHotelCancel = null;
    target.chooseHotelSure = null;
    target.activityChooseLevel = null;

    // Each anonymous listener captured the final target, so leaving it attached would keep the
    // activity reachable from the view; removing it and then dropping the kept View ends both
    // references.
    includeTitleIbLeftView.setOnClickListener(null);
    includeTitleIbLeftView = null;
    hotelChooseReorderView.setOnClickListener(null);
    hotelChooseReorderView = null;
    scenicChooseDistanceView.setOnClickListener(null);
    scenicChooseDistanceView = null;
    scenicChoosePriceView.setOnClickListener(null);
    scenicChoosePriceView = null;
    scenicChooseFilterView.setOnClickListener(null);
    scenicChooseFilterView = null;
    framelayoutTabindexView.setOnClickListener(null);
    framelayoutTabindexView = null;
    hotelChooseDateView.setOnClickListener(null);
    hotelChooseDateView = null;
    hotelChooseNameView.setOnClickListener(null);
    hotelChooseNameView = null;
    hotelChooseMapView.setOnClickListener(null);
    hotelChooseMapView = null;
    chooseHotelCancelView.setOnClickListener(null);
    chooseHotelCancelView = null;
    chooseHotelSureView.setOnClickListener(null);
    chooseHotelSureView = null;
  }
}
