/*
 * Base for ListView adapters whose rows all share one layout. getView gets a recycled or new
 * ViewHolder for layoutId and passes it, with the row's item, to the subclass's convert, which
 * fills the row. The list given to the constructor is kept as the same object, so later changes to
 * it appear after notifyDataSetChanged.
 */
package com.dravevel.android.adapter.CommonAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over one row layout: each row's views are filled by convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected int layoutId;
    /**
     * The kind of rows shown, for a convert that tells kinds apart.
     */
    protected String type;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows and never asks for one.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * convert runs on every getView, for fresh and reused rows alike. It must set every view it
     * touches, or a reused row keeps the previous item's values.
     */
    public abstract void convert(ViewHolder holder, T t);
}
