package com.dravevel.android.ui.guide.panorama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.ui.WebActivity;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PanoramaListActivityTest extends AppTest {

    @Test
    public void rowOpensThePanoramaPage() throws Exception {
        PanoramaListActivity activity = Robolectric.buildActivity(PanoramaListActivity.class).setup().get();
        RecyclerView list = ((PullToRefreshXRecyclerView) activity.findViewById(R.id.recyclerView)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("武侯祠全景", ((TextView) row.findViewById(R.id.txt_content)).getText().toString());

        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("武侯祠全景", ((TextView) web.findViewById(R.id.binding_phone_title)).getText().toString());
        assertEquals("http://vr.ylq.example/panorama/2.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
