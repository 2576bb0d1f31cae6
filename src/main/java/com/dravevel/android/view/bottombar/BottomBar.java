package com.dravevel.android.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The main screen's bottom bar: tabs in the order they are added, one selected at a time.
 * A tap tells the listener; setCurrentItem only moves the selection.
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

    public BottomBar addItem(final BottomBarTab tab) {
        final int position = getChildCount();
        tab.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (position == current) {
                listener.onTabReselected(position);
            } else {
                int prePosition = current;
                setCurrentItem(position);
                listener.onTabSelected(position, prePosition);
                listener.onTabUnselected(prePosition);
            }
        });
        tab.setSelected(position == current);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        getChildAt(current).setSelected(false);
        current = position;
        getChildAt(current).setSelected(true);
    }
}
