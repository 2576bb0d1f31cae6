/*
 * Gives grid cells gaps the size of a drawable and paints the drawable in them. getItemOffsets
 * splits each column gap between neighbouring cells and adds a top gap from the second row on.
 * onDraw paints a strip to the right of and below each child. Until setDrawable is called, both do
 * nothing.
 */
package com.dravevel.android.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces a grid of cols columns with the drawable's size between cells, and draws the drawable in
 * those gaps.
 */
public class GrideItemDecoration extends RecyclerView.ItemDecoration {

    private final int cols;
    private Drawable drawable;

    public GrideItemDecoration(int cols) {
        this.cols = cols;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int column = position % cols;
        // With cols 3 and width 30, left/right are 0/20, 10/10 and 20/0, so each cell gives up 20
        // and each gap between columns is 30.
        int width = drawable.getIntrinsicWidth();
        // each cell gives up the same share of the gaps between columns
        outRect.left = column * width / cols;
        outRect.right = width - (column + 1) * width / cols;
        outRect.top = position >= cols ? drawable.getIntrinsicHeight() : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int right = child.getRight();
            // This strip is drawn to the right of every child, including those in the last column.
            drawable.setBounds(right, child.getTop(), right + drawable.getIntrinsicWidth(), child.getBottom());
            drawable.draw(c);
            int bottom = child.getBottom();
            drawable.setBounds(child.getLeft(), bottom, right, bottom + drawable.getIntrinsicHeight());
            drawable.draw(c);
        }
    }
}
