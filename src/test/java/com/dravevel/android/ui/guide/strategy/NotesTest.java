/*
 * Shared base for the travel-note list tests, giving subclasses the inner list of a screen's
 * pull-to-refresh view.
 */
package com.dravevel.android.ui.guide.strategy;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dravevel.android.ui.guide.GuideAppTest;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

/**
 * Travel-note screens: their paged lists.
 */
public abstract class NotesTest extends GuideAppTest {

    /** The rows of a paged list screen (its pull-to-refresh list). */
    protected static RecyclerView pagedList(Activity screen) {
        // The screen's recyclerView id must be a PullToRefreshXRecyclerView; any other view type
        // throws ClassCastException here.
        return ((PullToRefreshXRecyclerView) screen.findViewById(R.id.recyclerView)).getRefreshableView();
    }
}
