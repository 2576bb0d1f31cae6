/*
 * Lets a map inside a ScrollView take drags. Each touch it sees, except the last, tells the scroll
 * view given to setScrollView not to intercept.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Holds a map inside a scrolling page: while a finger is on the map, the page does not scroll, so
 * the drag moves the map.
 */
public class MapContainer extends FrameLayout {

    private ScrollView scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getAction();
            // Up or cancel gives the scroll view back its interception once the finger lifts.
            scrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // It never intercepts, so the map child still gets every event.
        return false;
    }
}
