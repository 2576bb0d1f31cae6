/*
 * Formats durations and dates for display and counts calendar days from today to a date. The two
 * static maps turn a Calendar.DAY_OF_WEEK value, or a day count such as getDaydifference returns,
 * into a Chinese label. The static block fills them once, when the class loads.
 */
package com.dravevel.android.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 时间工具 Durations, dates and the names of days.
 */
public class TimerUtils {
    /**
     * 星期 Calendar.DAY_OF_WEEK (1 is Sunday) to the day's name.
     */
    public static Map<Integer, String> weekMap = new HashMap<>();
    /**
     * Days from today to the name of that day: today, tomorrow, the day after.
     */
    public static Map<Integer, String> todyMap = new HashMap<>();

    static {
        weekMap.put(Calendar.SUNDAY, "周日");
        weekMap.put(Calendar.MONDAY, "周一");
        weekMap.put(Calendar.TUESDAY, "周二");
        weekMap.put(Calendar.WEDNESDAY, "周三");
        weekMap.put(Calendar.THURSDAY, "周四");
        weekMap.put(Calendar.FRIDAY, "周五");
        weekMap.put(Calendar.SATURDAY, "周六");
        todyMap.put(0, "今天");
        todyMap.put(1, "明天");
        todyMap.put(2, "后天");
    }

    /**
     * 时长 A duration in seconds as hours and minutes, e.g. "3900" gives "1小时5分钟".
     */
    public static String format(String seconds) {
        // Seconds are cut down to whole minutes, so leftover seconds are dropped: "119" gives
        // "1分钟". A string that is not a whole number makes parseLong throw NumberFormatException.
        long minutes = Long.parseLong(seconds) / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call, because an instance keeps parse state and
        // must not be shared across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Whole days from today to the given date's day; negative for a past day.
     */
    public static int getDaydifference(Date date) {
        Calendar today = startOfDay(new Date());
        Calendar day = startOfDay(date);
        // Both ends are midnight, so the difference is whole days. Across a daylight-saving change
        // a 23-hour day gives 0.958, and Math.round turns it into 1.
        return (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / (24 * 3600 * 1000.0));
    }

    private static Calendar startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }
}
