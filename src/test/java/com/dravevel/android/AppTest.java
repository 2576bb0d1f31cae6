package com.dravevel.android;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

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
