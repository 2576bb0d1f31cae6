/*
 * Keeps header and footer views in two lists and, when any exist at setAdapter time, wraps the
 * given adapter in WrapAdapter, which maps each list position to a header, an inner row or a
 * footer. With no headers or footers, the adapter is set unwrapped.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that shows header and footer views around its adapter's rows. Headers and footers
 * are added before the adapter is set.
 */
public class XRecyclerView extends RecyclerView {

    private final List<View> headViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeadView(View view) {
        headViews.add(view);
    }

    public void addFootView(View view) {
        footViews.add(view);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null || (headViews.isEmpty() && footViews.isEmpty()) ? adapter : new WrapAdapter(adapter));
    }

    /**
     * Puts the header views before and the footer views after the wrapped adapter's rows.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * Header types count up from Integer.MIN_VALUE and footer types from 1000 above it, so
         * each header and footer view gets a type of its own, and onCreateViewHolder can tell from
         * the type alone which view to use.
         */
        private static final int HEAD = Integer.MIN_VALUE;
        private static final int FOOT = Integer.MIN_VALUE + 1000;
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            inner = adapter;
            // Every change in the inner adapter is passed on as a full refresh, because here its
            // positions are shifted by the header count.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headViews.size() + inner.getItemCount() + footViews.size();
        }

        /**
         * With 2 headers, 3 rows and 1 footer the count is 6: position 1 gives HEAD + 1, position
         * 3 gives the inner type of row 1, and position 5 gives row 3, so FOOT + 0.
         */
        @Override
        public int getItemViewType(int position) {
            if (position < headViews.size()) {
                return HEAD + position;
            }
            int row = position - headViews.size();
            if (row < inner.getItemCount()) {
                return inner.getItemViewType(row);
            }
            return FOOT + row - inner.getItemCount();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= HEAD && viewType < HEAD + headViews.size()) {
                // The holder holds the added header view itself, not a new one; footers below are
                // handled the same way.
                return new ViewHolder(headViews.get(viewType - HEAD)) {
                };
            }
            if (viewType >= FOOT && viewType < FOOT + footViews.size()) {
                return new ViewHolder(footViews.get(viewType - FOOT)) {
                };
            }
            // Any other type is one of the inner adapter's own.
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int row = position - headViews.size();
            // Header and footer positions need no binding; inner rows are bound at their position
            // minus the header count.
            if (row >= 0 && row < inner.getItemCount()) {
                inner.onBindViewHolder(holder, row);
            }
        }
    }
}
