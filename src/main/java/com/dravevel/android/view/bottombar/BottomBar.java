/*
 * Lays tabs out at equal widths and keeps the selected index in current; taps and direct calls
 * both go through setCurrentItem, which swaps the selection state and calls the listener.
 */
package com.dravevel.android.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The main screen's bottom bar: tabs in the order they are added, one selected at a time.
 * Selecting a tab, by a tap or by setCurrentItem, tells the listener.
 */
public class BottomBar extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private OnTabSelectedListener listener;
    private int current = 0;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(BottomBarTab tab) {
        // The index is the child count at the moment the tab is added, and it stays fixed inside
        // the click listener.
        final int position = getChildCount();
        tab.setOnClickListener(v -> setCurrentItem(position));
        // Current starts at 0, so the first tab added shows as selected.
        tab.setSelected(position == current);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        // Tapping the selected tab only reports a reselect; the selection and current are left
        // unchanged.
        if (position == current) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int prePosition = current;
        getChildAt(prePosition).setSelected(false);
        current = position;
        getChildAt(current).setSelected(true);
        if (listener != null) {
            // Order of calls: with tab 0 selected, choosing tab 2 calls onTabSelected(2, 0) and
            // then onTabUnselected(0).
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        }
    }
}
