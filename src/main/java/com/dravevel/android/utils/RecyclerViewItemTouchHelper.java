/*
 * An ItemTouchHelper callback in which dragging in any of four directions reorders the adapter's
 * backing list and reports each move to the adapter. Swiping is turned off.
 */
package com.dravevel.android.utils;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.dravevel.android.adapter.RecyclerBaseAdapter;

import java.util.Collections;

/**
 * Lets a list or grid be reordered by a long-press drag: each move changes the adapter's own list.
 */
public class RecyclerViewItemTouchHelper extends ItemTouchHelper.Callback {

    private final RecyclerBaseAdapter<?, ?> adapter;

    public RecyclerViewItemTouchHelper(RecyclerBaseAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four directions let grid items move sideways as well as up and down; swipe flags are
        // 0.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Swaps neighbours one at a time so the items in between each shift by one. Moving 1 to 3
        // swaps 1 with 2, then 2 with 3: the dragged item lands at 3, and the old items at 2 and 3
        // move up to 1 and 2.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.getList(), i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.getList(), i, i - 1);
            }
        }
        // Reported after the list has changed, so the rows on screen match the list order.
        adapter.notifyItemMoved(from, to);
        // Returning true reports the move as done, so ItemTouchHelper carries on from the new
        // position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
