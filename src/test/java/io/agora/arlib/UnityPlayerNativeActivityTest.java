package io.agora.arlib;

import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.dravevel.android.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UnityPlayerNativeActivityTest extends AppTest {

    @Test
    public void showsTheArPlayer() {
        UnityPlayerNativeActivity activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
    }
}
