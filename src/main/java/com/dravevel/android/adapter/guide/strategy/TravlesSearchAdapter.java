/*
 * Recycler adapter for travel note search results. Each row shows only the note's title from a
 * MyStrategyListBean, and taps are not wired here.
 */
package com.dravevel.android.adapter.guide.strategy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.common.ylq.R;

/**
 * Describe:  游记搜索 One row per travel note found: its title.
 */
public class TravlesSearchAdapter extends RecyclerBaseAdapter<MyStrategyListBean, TravlesSearchAdapter.MyHolder> {

    public TravlesSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_travlessearch, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The title is set on every bind, replacing whatever a reused row showed before.
        holder.txt_title.setText(list.get(position).getTitle());
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_title;

        public MyHolder(View itemView) {
            super(itemView);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
        }
    }
}
