package com.dravevel.android.ui.guide.strategy;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dravevel.android.AppTest;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

/**
 * Travel-note screens: their lists, laid out so their rows can be read and tapped.
 */
public abstract class NotesTest extends AppTest {

    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The rows of a paged list screen (its pull-to-refresh list). */
    protected static RecyclerView pagedList(Activity screen) {
        return ((PullToRefreshXRecyclerView) screen.findViewById(R.id.recyclerView)).getRefreshableView();
    }
}
