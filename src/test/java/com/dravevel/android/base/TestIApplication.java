/*
 * Order matters: nativeLibraryDir is set to the app's dataDir before super.onCreate runs the app's
 * start-up.
 */
package com.dravevel.android.base;

/**
 * The app under Robolectric, which takes a "Test"-prefixed application class in place of the
 * manifest's: Robolectric leaves ApplicationInfo.nativeLibraryDir null, where Fresco's SoLoader
 * looks for the app's native libraries, so it is set before the app initialises Fresco.
 */
public class TestIApplication extends IApplication {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getApplicationInfo().dataDir;
        super.onCreate();
    }
}
