/*
 * Dialog builders. getDialog hosts on IApplication.mActivity, which BaseActivity sets, so the
 * dialog lands on the screen last created or resumed. showDialog reports the answer through
 * CompleteFuncData.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.app.AlertDialog;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.helps_gdmap.CompleteFuncData;

/**
 * 对话框
 */
public class ShowDialog {

    /**
     * 加载框 A loading dialog on the current activity, showing msg.
     */
    public static AlertDialog.Builder getDialog(String msg) {
        return new AlertDialog.Builder(IApplication.getInstance().mActivity).setMessage(msg);
    }

    /**
     * 确认框 Confirming hands back "1", cancelling "0".
     */
    public static void showDialog(Activity activity, String title, String msg, final CompleteFuncData fun) {
        // Dismissing with back or an outside touch calls neither button, so fun hears nothing.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> fun.success("1"))
                .setNegativeButton("取消", (dialog, which) -> fun.success("0"))
                .show();
    }
}
