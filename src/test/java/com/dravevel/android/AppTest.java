package com.dravevel.android;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dravevel.android.common.SpFile;
import com.dravevel.android.http.RequestData;

import org.json.JSONObject;
import org.xutils.common.Callback;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
     * Signs the stand-in service's member in and keeps what the app reads of a login.
     */
    protected static void signIn() throws Exception {
        List<String> replies = new ArrayList<>();
        RequestData.login("13800000001", "123456", new Callback.CacheCallback<String>() {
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
        JSONObject data = new JSONObject(replies.get(0)).getJSONObject("data");
        for (String key : new String[]{"id", "account", "name", "token"}) {
            SpFile.putString(key, data.getString(key));
        }
        SpFile.putString("pwd", "123456");
    }

    /**
     * Clicks a view. ButterKnife lets one click through until the main looper runs its re-enable;
     * a click of an earlier test may have left that pending in a looper since reset.
     */
    protected static void click(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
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
