/*
 * A GridLayoutManager that never scrolls vertically, so vertical drags are left to the scrolling
 * page around it.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that measures all its rows, so it shows in full inside a scrolling page and does not
 * scroll by itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
