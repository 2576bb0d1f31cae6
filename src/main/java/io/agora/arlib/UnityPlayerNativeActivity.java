/*
 * Makes one MyUnityPlayer the whole content view and gives it focus so key input reaches it, then
 * forwards resume and pause to it.
 */
package io.agora.arlib;

import android.app.Activity;
import android.os.Bundle;

/**
 * The AR screen: hosts the Unity player full screen and passes the screen's lifecycle on to it.
 */
public class UnityPlayerNativeActivity extends Activity {

    protected MyUnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new MyUnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // quit runs before super.onDestroy, so the player shuts down while the activity is still
        // alive.
        mUnityPlayer.quit();
        super.onDestroy();
    }
}
