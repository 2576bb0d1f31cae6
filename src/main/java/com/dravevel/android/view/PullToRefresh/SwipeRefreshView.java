/*
 * Adds nothing to SwipeRefreshLayout; both constructors pass straight through, the second being
 * the one layout inflation calls, so the view can be declared in XML.
 */
package com.dravevel.android.view.PullToRefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The tabs' pull-to-refresh: the support library's SwipeRefreshLayout around a page.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    public SwipeRefreshView(Context context) {
        super(context);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
