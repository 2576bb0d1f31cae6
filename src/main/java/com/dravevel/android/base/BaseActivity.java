/*
 * Base screen that the app's pages extend. onCreate and onResume both point IApplication.mActivity
 * at this screen, and ShowDialog.getDialog and Utils.justCall use that field as their host.
 * loading and dismiss share one dialog per screen.
 */
package com.dravevel.android.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.Utils;

/**
 * Base of the app's screens: keeps IApplication.mActivity current, opens other screens and
 * shows the loading dialog.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Glide requests tied to this activity's lifecycle, so loads made through it stop with the
     * screen.
     */
    public RequestManager glideManager;
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IApplication.getInstance().mActivity = this;
        glideManager = Glide.with(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume because another screen may have taken the field meanwhile; coming
        // back makes the dialogs open on this one.
        IApplication.getInstance().mActivity = this;
    }

    public void goToOtherClass(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goToOtherClass(Intent intent) {
        startActivity(intent);
    }

    /**
     * 加载中
     */
    public void loading() {
        loading("");
    }

    public void loading(String msg) {
        // The dialog is built once, on the first call, and later calls show that same instance; an
        // empty or null msg gets the default text.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中~").create();
        }
        alertDialog.show();
    }

    /**
     * 取消加载
     */
    public void dismiss() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void disMissKeyBorad() {
        // The keyboard is hidden through the focused view's window token; with nothing focused
        // there is no token and the call does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
