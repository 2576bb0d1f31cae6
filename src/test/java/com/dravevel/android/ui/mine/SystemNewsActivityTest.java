/*
 * Checks the system notice screen. Signed in, it shows its title, loads notices ten to a page, and
 * loads the eleventh through the footer before hiding it. With an empty token it asks the member
 * to sign in and switches its animator to the second child. The screen is built from an explicit
 * intent on the application context.
 */
package com.dravevel.android.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.SystemNewsEntity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SystemNewsActivityTest extends AppTest {

    private SystemNewsActivity open() {
        return Robolectric.buildActivity(SystemNewsActivity.class,
                new Intent(IApplication.getInstance(), SystemNewsActivity.class)).setup().get();
    }

    @Test
    public void showsNoticesPageByPage() throws Exception {
        signIn();
        SystemNewsActivity activity = open();
        PullDownView pull = activity.findViewById(R.id.pull_system_news);
        ListView list = pull.getListView();
        // Exactly ten rows is a full first page, which is why the footer is expected to show.
        waitFor(() -> rows(list).getCount() == 10);

        assertEquals("系统通知", activity.<android.widget.TextView>findViewById(R.id.include_title_tv).getText().toString());
        assertEquals("欢迎使用游乐区", ((SystemNewsEntity) rows(list).getItem(0)).getTitle());
        View footer = pull.getChildAt(1);
        assertEquals(View.VISIBLE, footer.getVisibility());

        footer.performClick();
        waitFor(() -> rows(list).getCount() == 11);
        // Index 10 is the first row of the second page, since positions count from zero; that page
        // is short, so the footer hides.
        assertEquals("国庆出行提示", ((SystemNewsEntity) rows(list).getItem(10)).getTitle());
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void withoutSignInAsksToSignIn() throws Exception {
        // The token is emptied explicitly, so the refusal does not depend on what earlier tests
        // stored.
        SpFile.putString("token", "");
        SystemNewsActivity activity = open();
        // Waits for any toast at all, then checks which one, so a wrong message fails the assert
        // instead of timing out.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.<ViewAnimator>findViewById(R.id.animator_system_news).getDisplayedChild());
    }
}
