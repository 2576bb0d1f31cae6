/*
 * Stand-in for the handmark PullToRefresh library's base view, which no registry serves: only the
 * members the app calls. It wraps one refreshable view; a drag down from its top asks the listener
 * for a refresh, a drag up at its end for the next page, as the mode allows.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private OnRefreshListener2<T> listener;
    /**
     * Both ends by default; the handmark library defaults to PULL_FROM_START.
     */
    private Mode mode = Mode.BOTH;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Only clears the flag; the handmark view also scrolls its loading header back out of sight.
     */
    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        if (event.getAction() != MotionEvent.ACTION_MOVE || refreshing || listener == null) {
            return false;
        }
        float distance = event.getY() - downY;
        float threshold = 60 * getResources().getDisplayMetrics().density;
        boolean start = mode == Mode.PULL_FROM_START || mode == Mode.BOTH;
        boolean end = mode == Mode.PULL_FROM_END || mode == Mode.BOTH;
        if (distance > threshold && start && !refreshableView.canScrollVertically(-1)) {
            refreshing = true;
            listener.onPullDownToRefresh(this);
            return true;
        }
        if (-distance > threshold && end && !refreshableView.canScrollVertically(1)) {
            refreshing = true;
            listener.onPullUpToRefresh(this);
            return true;
        }
        return false;
    }
}
