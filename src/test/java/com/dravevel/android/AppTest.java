package com.dravevel.android;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.SplashActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.destination.TabDestinationFragment;

import org.json.JSONObject;
import org.xutils.common.Callback;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;
import stub.WebService;

/**
 * Runs the app under Robolectric against the stand-in web service.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static WebService service;

    @BeforeClass
    public static void startService() throws IOException {
        service = new WebService("stubs/server/data.json");
        service.start();
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    /**
     * The app's static state outlives a test in the same sandbox: each test starts from none.
     */
    @Before
    public void resetAppState() {
        IApplication.regionList.clear();
        IApplication.siteRegionList.clear();
        IApplication.sceneryTypeList.clear();
        IApplication.hotSceneryList.clear();
        IApplication.dictInfoList.clear();
        IApplication.options1Items.clear();
        IApplication.options2Items.clear();
        IApplication.options3Items.clear();
        TabDestinationFragment.region = "";
    }

    /**
     * Glide and its disk cache are statics that outlive a test, the disk cache bound to the
     * folder of the test that first used it: drop both so the next test's Glide uses its own.
     */
    @After
    public void resetGlide() throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field wrapper = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        wrapper.setAccessible(true);
        wrapper.set(null, null);
    }

    /**
     * Sends an xUtils request and answers its reply, once it has come.
     */
    protected static JSONObject reply(Consumer<Callback.CacheCallback<String>> request) throws Exception {
        List<String> replies = new ArrayList<>();
        request.accept(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                replies.add(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                replies.add(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
        waitFor(() -> !replies.isEmpty());
        return new JSONObject(replies.get(0));
    }

    /**
     * Signs the stand-in service's member in and keeps what the app reads of a login.
     */
    protected static void signIn() throws Exception {
        JSONObject data = reply(callback -> RequestData.login("13800000001", "123456", callback)).getJSONObject("data");
        for (String key : new String[]{"id", "account", "name", "token"}) {
            SpFile.putString(key, data.getString(key));
        }
    }

    /**
     * The app from its launcher: the splash counts down and opens the main screen.
     */
    protected static TabMainActivity start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        for (int second = 0; second < 3; second++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return open(splash);
    }

    /**
     * The screen that the given one opened last, started with the Intent it was given.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened nothing");
        }
        try {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(screen, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks a view, then runs the main looper. ButterKnife lets one click through until the main
     * looper runs its re-enable; a click of an earlier test may have left that pending in a looper
     * since reset.
     */
    protected static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The rows of a PullDownView's list, without its refresh header.
     */
    protected static ListAdapter rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /**
     * Runs the main looper, where the replies arrive, until done holds.
     */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
