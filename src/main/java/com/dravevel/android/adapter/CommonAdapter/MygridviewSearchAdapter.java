/*
 * Grid adapter for the search screen's word cells. Each cell is inflated once and then reused, and
 * on every call its name text is set to the word at that position. The caller's list is kept as
 * the same object, so words added to it show after notifyDataSetChanged.
 */
package com.dravevel.android.adapter.CommonAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravevel.common.ylq.R;

import java.util.ArrayList;

/**
 * Use:搜索页的词格 The search screen's grid of words (history, hot names, regions): one word a cell.
 */
public class MygridviewSearchAdapter extends BaseAdapter {
    private ArrayList<String> data;
    private LayoutInflater inflater;

    public MygridviewSearchAdapter(Context context, ArrayList<String> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching it lets the grid's layout params
            // apply to the cell.
            convertView = inflater.inflate(R.layout.item_search_gridview, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_search_gv_name)).setText(data.get(position));
        // The text was just set, so a recycled cell never shows an old word. The view lookup runs
        // on every call, because no holder is kept.
        return convertView;
    }
}
