/*
 * Checks that the panorama list opened from the home screen's video entry shows three rows, and
 * that tapping the second row opens WebActivity with that row's name as its title and its panorama
 * address loaded.
 */
package com.dravevel.android.ui.guide.panorama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.WebActivity;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

import org.junit.Test;

public class PanoramaListActivityTest extends AppTest {

    @Test
    public void rowOpensThePanoramaPage() throws Exception {
        TabMainActivity main = start();
        click(main.findViewById(R.id.tv_index_video));
        PanoramaListActivity activity = open(main);
        RecyclerView list = ((PullToRefreshXRecyclerView) activity.findViewById(R.id.recyclerView)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out at exactly 1080x1920 gives the rows real sizes, so
        // findViewHolderForAdapterPosition can return a holder for position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The wait only asked for a non-empty list, so a list that is still partly filled fails
        // here.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("武侯祠全景", ((TextView) row.findViewById(R.id.txt_content)).getText().toString());

        row.performClick();
        WebActivity web = open(activity);
        assertEquals("武侯祠全景", ((TextView) web.findViewById(R.id.binding_phone_title)).getText().toString());
        assertEquals("http://vr.ylq.example/panorama/2.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
