/*
 * A single test that runs the app and reports what it shows. After start, the screen property
 * selects nothing, a Fragment added to the main screen's content container, or an activity started
 * from the main screen and built through open. The looper then runs for three seconds of wall time
 * so replies and images can arrive. The visible texts are printed depth-first, and the decor view
 * is drawn into a PNG.
 */
package com.dravevel.android;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher against the stand-in service (`mvn -q test -Pstart`): the
 * splash counts down and opens the main screen, whose texts are printed and whose picture is saved
 * to target/start.png. With `-Dscreen=<an activity's class>` the main screen then opens that screen,
 * which is shown the same way; with a fragment's class, the main screen shows that fragment in its
 * content, as the tests host it, and its texts are printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends AppTest {

    @Test
    public void app() throws Exception {
        Activity main = start();
        String screen = System.getProperty("screen");
        Class<?> shown = screen == null || screen.isEmpty() ? null : Class.forName(screen);
        Fragment fragment = null;
        if (shown != null && Fragment.class.isAssignableFrom(shown)) {
            // newInstance needs a public no-argument constructor.
            fragment = (Fragment) shown.newInstance();
            ((TabMainActivity) main).getSupportFragmentManager().beginTransaction()
                    .add(R.id.tab_fragment_content, fragment).commitNow();
        } else if (shown != null) {
            // Any other class is started as an activity; open throws if it isn't one.
            main.startActivity(new Intent(main, shown));
            main = open(main);
        }
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        View root = main.getWindow().getDecorView();
        // The heading is the activity's class name, or the property as given for a fragment.
        System.out.println(fragment == null ? main.getClass().getName() : screen);
        // For a fragment only its own view is printed, though the picture still shows the whole
        // window.
        print(fragment == null ? root : fragment.getView(), "  ");
        // The bitmap takes the root's laid-out size, 720 × 1280 px for the configured 360 × 640 dp
        // at xhdpi.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped with all its children; an empty text is not printed,
        // but its children still are.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
