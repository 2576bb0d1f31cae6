/*
 * Writes error-level log lines under one fixed tag.
 */
package com.dravevel.android.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        // String.valueOf turns a null message into "null", so Log.e always gets text.
        Log.e(TAG, String.valueOf(msg));
    }
}
