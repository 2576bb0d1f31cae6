/*
 * Date helpers. Each formatting or parsing call builds a new SimpleDateFormat with the China
 * locale; the rest give a weekday name and a day-or-night test from the device's clock and time
 * zone.
 */
package com.dravevel.android.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    public static final String dateYMD = "yyyy-MM-dd";
    public static final String MD = "MM月dd日";

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getDateTime(String pattern, Date date) {
        // A new formatter on each call means calls from different threads never share one.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String timeTo(String pattern, long timeStamp) {
        // timeStamp is in milliseconds since the epoch, as getNowTimeStamp returns.
        return getDateTime(pattern, new Date(timeStamp));
    }

    public static long getNowTimeStamp() {
        return System.currentTimeMillis();
    }

    /**
     * "yyyy-MM-dd" to a date; ParseException when it can't be read
     */
    public static Date convertStringToDate(String date) throws ParseException {
        return new SimpleDateFormat(dateYMD, Locale.CHINA).parse(date);
    }

    public static String getDayOfWeekByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes WEEK: a
        // Sunday gives 1, index 0, "周日".
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getDayOfWeekByDate(long timeStamp) {
        return getDayOfWeekByDate(new Date(timeStamp));
    }

    /**
     * 白天 6:00 to 18:00
     */
    public static boolean isDay() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hour 6 counts as day and hour 18 as night.
        return hour >= 6 && hour < 18;
    }
}
