/*
 * Serves a fixed list of page views to a ViewPager and keeps a row of tab TextViews in step with
 * the selected page. The constructor stores the pager, tabs and callback, then registers a
 * page-change listener on the pager. On each selection the listener restyles the tabs and then
 * reports the position to SelectedPageCall. When type is false it uses text color and a bottom
 * underline drawable; when true it uses the selected state. Pages are added in instantiateItem and
 * removed in destroyItem.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dravevel.android.common.Utils;
import com.dravevel.guide.R;

import java.util.List;

/**
 * 热门界面适配器
 */
public class HotViewPagerAdapter extends PagerAdapter{

    //界面列表
    private List<View> mLists;
    private ViewPager viewPager;
    private List<TextView> tvList;
    private Context context;
    private int screenWidth;
    private SelectedPageCall call;
    private boolean type = false;
    public HotViewPagerAdapter(Context context, List<View> array, ViewPager viewPager, List<TextView> tvlist, int sreenWith, boolean type, SelectedPageCall call) {
        mLists = array;
        this.viewPager = viewPager;
        tvList = tvlist;
        this.context = context;
        screenWidth = sreenWith;
        this.call = call;
        this.type = type;
        setOnpageChangeListener();
    }

    public void setOnpageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!type) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.shape_line_gray);
                    // The underline is one tab's share of the screen width: 1080 px across 3 tabs
                    // gives 360 px. An empty tvList would divide by zero here.
                    drawable.setBounds(0, 0, screenWidth / tvList.size(), drawable.getMinimumHeight());

                    // Every tab is reset to the plain style first, so the highlight applied after
                    // the loop is the only one left. position must be a valid tvList index.
                    for (int i = 0; i < tvList.size(); i++) {
                        tvList.get(i).setTextColor(context.getResources().getColor(R.color.main_black));
                        tvList.get(i).setCompoundDrawablePadding(Utils.dip2px(context, 10));
                        tvList.get(i).setCompoundDrawables(null, null, null, drawable);
                    }
                    Drawable drawable1 = context.getResources().getDrawable(R.drawable.shape_line_main);
                    drawable1.setBounds(0, 0, screenWidth / tvList.size(), drawable.getMinimumHeight());
                    tvList.get(position).setTextColor(context.getResources().getColor(R.color.main));
                    tvList.get(position).setCompoundDrawablePadding(Utils.dip2px(context, 10));
                    tvList.get(position).setCompoundDrawables(null, null, null, drawable1);
                }else if (type){
                    for (int i = 0; i < tvList.size(); i++) {
                       tvList.get(i).setSelected(false);
                    }
                    tvList.get(position).setSelected(true);
                }
                // The callback is optional and runs only after the tabs are restyled.
                if (call != null) {
                    call.selectedPageCall(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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
    public Object instantiateItem(View container, int position) {
        ((ViewPager)container).addView(mLists.get(position));
        // Returning the view itself as the key lets isViewFromObject match by identity and lets
        // destroyItem remove it.
        return mLists.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView((View)object);
    }

    public interface SelectedPageCall {
        void selectedPageCall(int position);
    }

}
