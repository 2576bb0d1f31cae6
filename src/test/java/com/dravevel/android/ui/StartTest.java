/*
 * Checks the app as its launcher starts it: the SplashActivity countdown and its skip, the web
 * splash used when Config.SPLASH_HTML is set, the main screen's bottom bar, the update dialog and
 * the two-press exit on back. launch() takes the package's launcher intent and builds
 * SplashActivity from it. Time moves only when a test idles the main looper for a set duration.
 */
package com.dravevel.android.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dravevel.android.AppTest;
import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.index.TabIndexFragment;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.common.ylq.R;
import com.dravevel.guide.MapInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app as its launcher starts it: the splash, then the main screen and its bar.
 */
public class StartTest extends AppTest {

    private static SplashActivity launch() {
        // Uses the real launcher intent, so the splash starts the way the home screen would start
        // it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void splashCountsDownAndOpensTheMainScreen() throws Exception {
        SplashActivity splash = launch();
        TextView time = splash.findViewById(R.id.splash_tv_time);
        // After one second the counter reads 2s, so it starts at 3 and drops once a second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s 跳过", time.getText().toString());
        assertFalse(splash.isFinishing());

        // At three seconds in all, the splash finishes and opens the main screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertEquals(TabMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // the start-time requests fill the app's lists
        waitFor(() -> !IApplication.regionList.isEmpty() && !IApplication.hotSceneryList.isEmpty());
    }

    @Test
    public void aSplashLeftAndReturnedToStillTicksOnceASecond() {
        SplashActivity splash = launch();
        // After a pause and a resume, one second later the counter must still read 2s. It must not
        // drop faster, as it would if a second timer were running.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(splash);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(splash);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s 跳过", ((TextView) splash.findViewById(R.id.splash_tv_time)).getText().toString());
    }

    @Test
    public void tappingTheCounterSkips() {
        SplashActivity splash = launch();
        click(splash.findViewById(R.id.splash_tv_time));
        assertEquals(TabMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // After a skip, letting the countdown's time pass must not start the main screen a second
        // time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
    }

    @Test
    public void aWebSplashClearsTheLoginFirst() {
        // A static field. The finally block resets it so later tests get the normal splash.
        Config.SPLASH_HTML = "http://m.ylq.example/splash.html";
        try {
            SpFile.putString("token", "t");
            SplashActivity splash = launch();
            // After one second the splash opens WebSplashActivity on that address, and the stored
            // token has been emptied.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("http://m.ylq.example/splash.html", shadowOf(((WebSplashActivity) open(splash)).webView).getLastLoadedUrl());
            assertEquals("", SpFile.getString("token"));
        } finally {
            Config.SPLASH_HTML = "";
        }
    }

    @Test
    public void barSwitchesTabsAndOpensTheGuideMapAndNotes() throws Exception {
        TabMainActivity main = start();
        BottomBar bar = main.findViewById(R.id.tab_bottom_bar);
        // The home tab is the first fragment shown.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof TabIndexFragment);

        // Child 4 is the "mine" tab. Idling lets its fragment transaction run.
        click(bar.getChildAt(4));
        shadowOf(getMainLooper()).idle();
        TabMineFragment mine = (TabMineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        assertTrue(mine.isVisible());

        // Child 2 opens the map screen with the base address and site code as extras instead of
        // switching tabs, so "mine" stays selected and visible.
        click(bar.getChildAt(2));
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(MapInformationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(Config.BASEURL, map.getStringExtra("url"));
        assertEquals(Config.SITECODE, map.getStringExtra("sitecode"));
        assertTrue(bar.getChildAt(4).isSelected());
        assertTrue(mine.isVisible());

        // Child 3 opens the travel notes with tag "1", again leaving the selection on "mine".
        click(bar.getChildAt(3));
        Intent notes = shadowOf(main).getNextStartedActivity();
        assertEquals(TravelnotesActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals("1", notes.getStringExtra("tag"));
        assertTrue(bar.getChildAt(4).isSelected());
    }

    @Test
    public void backTwiceLeavesAndNewerVersionIsOffered() throws Exception {
        TabMainActivity main = start();
        // The update dialog appears once the service reports a newer version.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.0.7", shadowOf(update).getTitle().toString());
        // The positive button starts an intent whose data is the download address.
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("http://app.vendor.example/download/ylq.apk", shadowOf(main).getNextStartedActivity().getDataString());

        // The first back press only shows a toast. A second press finishes the main screen.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
