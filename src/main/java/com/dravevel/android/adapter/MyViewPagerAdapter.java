/*
 * Pager adapter over a fixed list of views that already exist. instantiateItem adds the view at a
 * position to the pager and returns the view itself as the page key, which isViewFromObject then
 * compares by identity. destroyItem takes the view out again. The context argument is not kept.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

//分页视图适配器: one page per view of the list
public class MyViewPagerAdapter extends PagerAdapter {

    //界面列表
    private List<View> mLists;

    public MyViewPagerAdapter(Context context, List<View> array) {
        mLists = array;
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mLists.get(position);
        // A view can have only one parent. Removing it in destroyItem is what allows the same view
        // to be added again when its page comes back.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
