/*
 * Checks that the home screen's AR entry opens UnityPlayerNativeActivity, with its mUnityPlayer as
 * the first child of the content view.
 */
package io.agora.arlib;

import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.dravevel.android.AppTest;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.common.ylq.R;

import org.junit.Test;

public class UnityPlayerNativeActivityTest extends AppTest {

    @Test
    public void homeOpensTheArPlayer() {
        TabMainActivity main = start();
        click(main.findViewById(R.id.tv_index_ar));
        UnityPlayerNativeActivity activity = open(main);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
    }
}
