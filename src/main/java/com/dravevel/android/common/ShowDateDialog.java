/*
 * Shows a date-range picker, either as an AlertDialog or as a bottom PopupWindow, and hands the
 * chosen dates to a dateCallBack. Both methods inflate the same layout, limit the calendar to
 * today through one year ahead in RANGE mode, and set a cancel button that only closes and a
 * confirm button that reports dates only when at least two are selected. The views, dialog and
 * popup live in static fields shared by both methods, and the click listeners read those fields,
 * so they act on whatever the most recent call stored.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.view.date.CalendarPickerView;
import com.dravevel.common.ylq.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShowDateDialog {
    /**
     * Static, so each call overwrites it; a listener from an earlier picker that is still open
     * reads the newer calendar.
     */
    private static CalendarPickerView calendar;
    private static TextView dateCancel;//取消
    private static TextView dateSure;//确定
    private static Window window;//选择日期dialog UI
    private static AlertDialog dialog;//选择日期dialog
    private static PopupWindow popupWindow = null;
    private static View contentView = null;

    /**
     * 选择日期对话框
     *
     * @param callBack 选择日期回调
     */
    public static void showDateDialog(Context context, final dateCallBack callBack) {
        // A new dialog is created on each call so it belongs to the Context passed in.
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        window = dialog.getWindow();
        window.setContentView(R.layout.activity_choose_date);
        Calendar nextYear = Calendar.getInstance();
        // Upper bound of the selectable range, one year from now; dates before today or after this
        // cannot be picked.
        nextYear.add(Calendar.YEAR, 1);
        calendar = (CalendarPickerView) window.findViewById(R.id.calendar_view);
        Date today = new Date();
        calendar.init(today, nextYear.getTime()).withSelectedDate(today);
        // Initialized again with the same bounds so the picker runs in RANGE mode, where a pick
        // yields a start and an end date.
        calendar.init(today, nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE); //多个日期模式
        dateCancel = (TextView) window.findViewById(R.id.choose_date_cancel);
        dateSure = (TextView) window.findViewById(R.id.choose_date_sure);
        dateCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() removes the dialog window; the next call creates a new dialog.
                dialog.dismiss();
            }
        });
        dateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    List<Date> list = calendar.getSelectedDates();
                    Log.e("选择日期dialog---" + list.size());
                    // A finished range holds at least two dates; a single tap gives one, so the
                    // toast shows and the dialog stays open. With a null callBack the confirm
                    // button does nothing.
                    if (list.size() >= 2) {
                        callBack.dateBack(list);
                        dialog.dismiss();
                    } else {
                        ShowToast.showText("请选择日期");
                    }
                }
            }
        });
    }

    /**
     * 日期弹窗
     *
     * @param activity
     * @param view
     * @param callBack
     */
    public static void popupWindowDate(final Activity activity, View view, Date startDate, Date endDate, final dateCallBack callBack) {

        contentView = LayoutInflater.from(activity).inflate(R.layout.activity_choose_date, null, false);
        //分别是宽高
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(IApplication.getInstance().mActivity, 450), true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the non-null background set above, a touch outside closes the popup, which also
        // fires the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);//弹窗可接收触摸事件
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        Utils.windowBackGround(activity, 0.5f);

        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        calendar = (CalendarPickerView) contentView.findViewById(R.id.calendar_view);
        Date today = new Date();
        calendar.init(today, nextYear.getTime()).withSelectedDate(today);
        calendar.init(today, nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE); //多个日期模式

        // Preselects an earlier range; each end that is null is skipped.
        if (startDate != null)
            calendar.selectDate(startDate);
        if (endDate != null)
            calendar.selectDate(endDate);
        dateCancel = (TextView) contentView.findViewById(R.id.choose_date_cancel);
        dateSure = (TextView) contentView.findViewById(R.id.choose_date_sure);

        dateCancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
            }
        });
        dateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    List<Date> list = calendar.getSelectedDates();
                    Log.e("选择日期dialog---" + list.size());
                    if (list.size() >= 2) {
                        callBack.dateBack(list);
                        popupWindow.dismiss();
                    } else {
                        ShowToast.showText("请选择日期");
                    }
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every close, whether by cancel, confirm or an outside touch, so the
                // caller hears of each one.
                callBack.dismissWindow();

            }
        });

    }


    /**
     * Supplied by the caller: dateBack receives the selected dates, and only popupWindowDate calls
     * dismissWindow, when its popup closes.
     */
    public interface dateCallBack {
        void dateBack(List<Date> list);

        public void dismissWindow();//消失

    }
}
