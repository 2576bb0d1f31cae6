/*
 * Serves a list of page views to a ViewPager and turns the page automatically. A Runnable posted
 * on a Handler bound to the creating thread's Looper moves one page forward every delayTime (5000
 * ms), wrapping to the first page, and reposts itself. The constructor starts it, then stops or
 * restarts it as the pager leaves or rejoins the window. Page views stay attached to the pager
 * because destroyItem does nothing, so instantiateItem detaches a view from its current parent
 * before adding it.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

//详情图片自动滚动viewpager适配器
public class HotelViewPagerAdapter extends PagerAdapter{

    //界面列表
    private List<View> mLists;
    private ViewPager viewPager;
    private int currentItem = 0;
    private Handler handler = new Handler();
    private int delayTime = 5000;
    private List<ImageView> ivList = new ArrayList<>();
    private final Runnable task = new Runnable() {
        @Override
        public void run() {

            currentItem = viewPager.getCurrentItem();

            currentItem ++;

            // With 3 pages, item 2 becomes 3 and wraps to 0.
            if (currentItem >= mLists.size()) {
                currentItem = 0;
            }
            // false jumps to the page without the scroll animation.
            viewPager.setCurrentItem(currentItem, false);
            handler.postDelayed(task, delayTime);
        }
    };


    public HotelViewPagerAdapter(Context context, List<View> array, ViewPager viewPager) {
        mLists = array;
        this.viewPager = viewPager;
        setOnpageChangeListener();
        startAutoPlay();
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startAutoPlay();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(task);
            }
        });
    }

    public void setOnpageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int index = position % mLists.size();

                if (index != position) {
                    viewPager.setCurrentItem(index);
                }
            }

            @Override
            public void onPageSelected(int position) {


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
    public Object instantiateItem(ViewGroup container, int position) {
        // A negative position is moved up by one list length: -1 with 4 pages becomes 3.
        if (position < 0) {
            position = position + mLists.size();
        }
        View view = mLists.get(position);
        // A view may have only one parent, and addView throws IllegalStateException if it already
        // has one, so it is removed from its old parent first.
        ViewParent vp =view.getParent();
        if (vp!=null){
          ViewGroup parent = (ViewGroup)vp;
          parent.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * Pending posts are cleared first, so the calls from the constructor and from attach never
     * leave two chains running. Two chains would turn the page twice per interval.
     */
    private void startAutoPlay() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }
}
