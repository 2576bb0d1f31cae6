/*
 * Wraps a ListView built in code, with a header row for refreshing and a clickable footer below
 * the list for loading more. onInterceptTouchEvent detects a pull: a down while the list is at its
 * top, then a move more than 60 dp lower, shows the header and calls onRefresh. The refreshing
 * flag stays set until RefreshComplete, so further pulls are ignored while one runs. The footer
 * shows "加载中..." until setShowFooter or notifyDidMore restores its text.
 */
package com.dravevel.android.view.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down from its top and shows a "load more" footer that asks
 * for the next page. The refresh header is the list's first row, so the rows' positions start at 1.
 */
public class PullDownView extends LinearLayout {

    public interface OnPullDownListener {
        void onRefresh();

        void onMore();
    }

    private static final int PULL_DISTANCE = 60;

    private final TextView header;
    private final ListView listView;
    private final TextView footer;
    private OnPullDownListener listener;
    /**
     * -1 means the current touch did not start at the list's top, so it cannot become a pull.
     */
    private float downY = -1;
    private boolean refreshing;

    public PullDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = label(context, "正在刷新...");
        header.setVisibility(GONE);
        listView = new ListView(context);
        // The header is added as an unselectable header view, so it scrolls with the rows and
        // takes position 0.
        listView.addHeaderView(header, null, false);
        footer = label(context, "加载更多");
        footer.setOnClickListener(v -> {
            if (listener != null) {
                footer.setText("加载中...");
                listener.onMore();
            }
        });
        // Height 0 with weight 1 lets the list fill the space the footer leaves, so the footer
        // stays below the list.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // This is 12 dp in pixels: density 3 gives 36.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public ListView getListView() {
        return listView;
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        this.listener = listener;
    }

    public void setShowFooter() {
        footer.setText("加载更多");
        footer.setVisibility(VISIBLE);
    }

    public void setHideFooter() {
        footer.setVisibility(GONE);
    }

    /**
     * Shows the header: the list is being refreshed until RefreshComplete.
     */
    public void setShowHeader() {
        refreshing = true;
        header.setVisibility(VISIBLE);
    }

    /**
     * Refreshes as a pull does.
     */
    public void autoRefresh() {
        // Unlike a pull, this calls onRefresh even while a refresh is running.
        setShowHeader();
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * The refresh asked for by a pull has finished.
     */
    public void RefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    /**
     * The page asked for by the footer has arrived.
     */
    public void notifyDidMore() {
        footer.setText("加载更多");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = atTop() ? event.getY() : -1;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && downY >= 0
                && event.getY() - downY > PULL_DISTANCE * getResources().getDisplayMetrics().density) {
            // downY is cleared at once, so one gesture triggers at most one refresh. At density 2
            // the threshold is 120 px.
            downY = -1;
            if (!refreshing && listener != null) {
                refreshing = true;
                header.setVisibility(VISIBLE);
                listener.onRefresh();
            }
            // Taking the gesture sends the list a cancel, so the pull does not also scroll the
            // list or click a row.
            return true;
        }
        return false;
    }

    private boolean atTop() {
        View first = listView.getChildAt(0);
        // An empty list counts as being at its top.
        return first == null || (listView.getFirstVisiblePosition() == 0 && first.getTop() >= 0);
    }
}
