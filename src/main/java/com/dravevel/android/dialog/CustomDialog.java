/*
 * Adds no behaviour to Dialog beyond the constructor that takes a context.
 */
package com.dravevel.android.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 自定义对话框 The app's dialog; the robot screen keeps a field of it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }
}
