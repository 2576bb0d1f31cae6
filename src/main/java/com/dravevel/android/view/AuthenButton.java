/*
 * Asks the server for an SMS code through RequestData.getSendMsg and, on success, runs a 60-second
 * CountDownTimer that shows the seconds left on the button. The label read from the layout is kept
 * so that stop can restore it. The button stays disabled from the request until stop runs or the
 * request fails.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import com.dravevel.android.common.ShowToast;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;

/**
 * 获取验证码按钮: start sends the SMS code to a phone and counts down a minute before it can send
 * again; stop ends the count.
 */
public class AuthenButton extends Button {

    private static final int SECONDS = 60;

    private CharSequence label;
    private CountDownTimer timer;

    public AuthenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = getText();
    }

    public void start(String phone, String type) {
        // The button is disabled before the request, so a second tap cannot send again while the
        // request is in flight.
        setEnabled(false);
        RequestData.getSendMsg(phone, type, new HttpCallBack<String>(getContext()) {
            @Override
            public void success(HttpResultBean<String> bean) {
                ShowToast.showText("验证码已发送");
                count();
            }

            @Override
            public void error(String errorMsg) {
                super.error(errorMsg);
                ShowToast.showText(errorMsg);
                // On failure no timer exists yet, so the button is enabled here rather than by
                // stop.
                setEnabled(true);
            }
        });
    }

    private void count() {
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds left are truncated: with 59,400 ms left it shows "59s".
                setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        };
        timer.start();
    }

    public void stop() {
        // Calls made while no count is running change nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(label);
            setEnabled(true);
        }
    }
}
