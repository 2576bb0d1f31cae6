/*
 * Extends CommonAdapter for lists that use more than one row layout. For each row,
 * MultiItemTypeSupport gives the layout id and the view type, and getView asks ViewHolder for a
 * holder of that layout before convert fills it.
 */
package com.dravevel.android.adapter.CommonAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over several row layouts: MultiItemTypeSupport picks each row's layout and view
 * type, convert fills it.
 */
public abstract class MultiItemCommonAdapter<T> extends CommonAdapter<T> {

    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        // The base layoutId is not used here, because getView chooses the layout for each row, so
        // -1 is passed.
        super(context, datas, -1);
        mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getViewTypeCount() {
        return mMultiItemTypeSupport.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        // BaseAdapter requires the returned type to lie between 0 and getViewTypeCount() - 1.
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = mMultiItemTypeSupport.getLayoutId(position, mDatas.get(position));
        // ViewHolder.get inflates a fresh row when the recycled convertView was built from a
        // different layout.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }
}
