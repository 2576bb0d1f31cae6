package com.dravevel.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.guide.complaint.ComplaintListActivity;
import com.dravevel.android.ui.guide.local.LocalsaidListActivity;
import com.dravevel.common.ylq.R;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;

/**
 * The home variant, hosted as its code expects: beside the home tab in the main screen.
 */
public class PageTwoFragmentTest extends AppTest {

    @Test
    public void showsTheGuidesAndOpensItsShortcuts() throws Exception {
        TabMainActivity main = start();
        PageTwoFragment pageTwo = new PageTwoFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.tab_fragment_content, pageTwo).commitNow();
        View root = pageTwo.getView();
        MZBannerView guides = root.findViewById(R.id.tab_index_two_banner_map);
        waitFor(() -> guides.getVisibility() == View.VISIBLE);
        assertEquals("更美的成都等你挖掘", ((TextView) root.findViewById(R.id.tv_index_fine_name)).getText().toString());

        click(root.findViewById(R.id.index_two_complaint));
        assertEquals(ComplaintListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(root.findViewById(R.id.index_two_iv_local));
        assertEquals(LocalsaidListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
