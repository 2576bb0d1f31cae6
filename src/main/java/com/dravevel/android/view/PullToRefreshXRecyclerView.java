/*
 * Plugs XRecyclerView into the pull-to-refresh library's base view, which gets the view it wraps
 * from createRefreshableView.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * An XRecyclerView that refreshes when pulled down and asks for the next page when pulled up.
 */
public class PullToRefreshXRecyclerView extends PullToRefreshBase<XRecyclerView> {

    public PullToRefreshXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected XRecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        // The attributes are not passed on, so XML attributes configure the pull-to-refresh
        // wrapper, not the list inside it.
        return new XRecyclerView(context);
    }
}
