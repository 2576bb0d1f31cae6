/*
 * Only passes the XML constructor through to the times-square calendar, so layouts can name the
 * view in this package.
 */
package com.dravevel.android.view.date;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 日期选择 The date range picker of the date popups: Square's times-square calendar
 * (init(...).inMode(RANGE), selectDate, getSelectedDates) under the name the layouts use.
 */
public class CalendarPickerView extends com.squareup.timessquare.CalendarPickerView {

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
