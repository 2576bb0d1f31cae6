/*
 * Adds nothing to LinearLayoutManager. The full-height list relies on the base class measuring
 * every row when the list's height is wrap_content.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for a list inside a scrolling page: with a wrap_content height the list
 * measures all its rows (auto-measure), so the page scrolls them all.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
