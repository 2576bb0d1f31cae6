package com.dravevel.android.robot.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RobotXqActivityTest extends AppTest {

    @Test
    public void showsTheLongAnswerAndGoesBack() {
        // as a chat row's "more" opens it
        Bundle bundle = new Bundle();
        bundle.putString("content", "<p>武侯祠门票<b>50元</b></p>");
        Intent intent = new Intent(IApplication.getInstance(), RobotXqActivity.class).putExtras(bundle);
        RobotXqActivity activity = Robolectric.buildActivity(RobotXqActivity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.robot_web);
        assertEquals("<p>武侯祠门票<b>50元</b></p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("详情", ((TextView) activity.findViewById(R.id.include_tv_title)).getText().toString());

        activity.findViewById(R.id.include_img_back).performClick();
        assertTrue(activity.isFinishing());
        // ButterKnife lets clicks through again on the main looper
        shadowOf(getMainLooper()).idle();
    }
}
