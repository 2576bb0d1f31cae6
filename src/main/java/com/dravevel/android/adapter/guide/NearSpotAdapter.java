/*
 * Adapts a list of strings for a RecyclerView, inflating an adapter_panorama row for each item
 * through the base class's inflater.
 */
package com.dravevel.android.adapter.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.common.ylq.R;

public class NearSpotAdapter extends RecyclerBaseAdapter<String, NearSpotAdapter.MyHolder> {
    public NearSpotAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_panorama, parent, false);
        MyHolder viewHolder = new MyHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

    }

    /**
     * Static nested holder that keeps no view references of its own, only the item view held by
     * the superclass.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
