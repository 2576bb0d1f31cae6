/*
 * Lets the first and last pages follow a finger dragged past the edge at half its speed, by moving
 * the whole pager with setTranslationX. On release it animates the pager back. lastX, set on every
 * down in either touch method, gives each move its dx. overscroll holds the current shift, and
 * while it is non-zero every move goes to it instead of the pager.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A view pager whose first and last pages give way to a drag past the edge and spring back when
 * let go.
 */
public class BounceBackViewPager extends ViewPager {

    private float lastX;
    private float overscroll;

    public BounceBackViewPager(Context context) {
        super(context);
    }

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // a tap may start on a page's child, which then gets the down
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - lastX;
                lastX = ev.getX();
                // A rightward drag (dx > 0) on the first page, or a leftward one on the last page,
                // runs past the edge.
                boolean first = getCurrentItem() == 0 && dx > 0;
                boolean last = getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1 && dx < 0;
                if (overscroll != 0 || first || last) {
                    // The shift takes half the finger's move, for resistance. On the first page,
                    // starting from 0, dx 40 gives 20. A later dx of -50 gives -5, which flips the
                    // sign, so overscroll returns to 0.
                    float moved = overscroll + dx / 2;
                    // past the edge only: once back in place, the pager scrolls again
                    overscroll = overscroll == 0 || Math.signum(moved) == Math.signum(overscroll) ? moved : 0;
                    setTranslationX(overscroll);
                    // The event is consumed, so the pager itself does not scroll while it is
                    // shifted.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overscroll != 0) {
                    overscroll = 0;
                    animate().translationX(0).setDuration(200).start();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
