/*
 * Lets an adapter pick a layout and a view type for each item.
 */
package com.dravevel.android.adapter.CommonAdapter;

public interface MultiItemTypeSupport<T> {

    int getLayoutId(int position, T t);

    int getViewTypeCount();

    int getItemViewType(int postion, T t);
}
