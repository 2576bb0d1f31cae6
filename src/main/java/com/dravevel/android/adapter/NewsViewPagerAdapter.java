/*
 * Serves a list of TextView pages to a ViewPager and turns the page every delayTime through a
 * Runnable reposted on a Handler. The constructor starts the cycle and ties it to the pager's
 * attach state. setOnpageChangeListener, once called, keeps a row of indicator ImageViews in step
 * with the selected page. currentItem is shared state: the Runnable advances it, and
 * instantiateItem overwrites it with the position it builds.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻自动滚动viewpager适配器
 */
public class NewsViewPagerAdapter extends PagerAdapter {

    //界面列表
    private List<TextView> mLists;
    private ViewPager viewPager;
    private int currentItem = 0;
    private Handler handler = new Handler();
    private int delayTime = 1000;
    private List<ImageView> ivList = new ArrayList<>();
    /**
     * Runs every delayTime ms (1000) while the pager is attached. It shows currentItem and wraps to
     * 0 after the last page. An empty list makes the modulo throw ArithmeticException.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // With 3 pages, currentItem 3 becomes 0.
            currentItem = currentItem % getCount();
            viewPager.setCurrentItem(currentItem);
            // The next tick shows the page after the one now shown; the modulo above wraps it.
            currentItem = viewPager.getCurrentItem() + 1;

            handler.postDelayed(task, delayTime);
        }
    };


    public NewsViewPagerAdapter(Context context, List<TextView> array, ViewPager viewPager, List<ImageView> ivList) {
        mLists = array;
        this.viewPager = viewPager;
        this.ivList = ivList;
        startAutoPlay();
        // The pages turn only while the pager is on screen; it leaves the window when its screen
        // closes.
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // Clearing pending posts first keeps the constructor's post and this one from
                // running as two chains.
                handler.removeCallbacks(task);
                startAutoPlay();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                handler.removeCallbacks(task);
            }
        });
    }

    public void setOnpageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The selected indicator gets the main shape and all others the gray one. If
                // position is beyond ivList, every indicator stays gray.
                for (int i = 0; i < ivList.size(); i++) {
                    if (i == position) {
                        ivList.get(position).setImageResource(R.drawable.shape_main_radius);
                    } else {
                        ivList.get(i).setImageResource(com.dravevel.guide.R.drawable.shape_gray_radius);
                    }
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
        // Because the Runnable starts from currentItem, the next tick shows the page most recently
        // built here.
        currentItem = position;
        ((ViewPager) container).addView(mLists.get(currentItem % getCount()));
        return mLists.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Schedules the first tick delayTime ms from now.
     */
    private void startAutoPlay() {
        handler.postDelayed(task, delayTime);
    }
}
