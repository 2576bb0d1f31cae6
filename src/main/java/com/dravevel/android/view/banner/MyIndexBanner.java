/*
 * Pages pictures in a ViewPager whose adapter makes one ImageView per picture, and keeps the dot
 * row and the title line in step with the shown page through showPage, which runs on every page
 * change. Everything is built in setImages, which also reads the banner style, delay and isPage
 * there, so those setters must be called before it. Auto-turning is a runnable that reposts itself
 * after each delay; setImages cancels any earlier one before starting it again.
 */
package com.dravevel.android.view.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.android.view.rangbar.DensityUtil;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图 Pictures (addresses or drawable ids) paged one after another every delay time, with a dot
 * per picture (banner style 0 shows none) and the picture's title when titles are given.
 */
public class MyIndexBanner extends FrameLayout {
    private ViewPager viewPager;
    private LinearLayout ll_indicator;
    private TextView txt_title;
    private int bannerStyle;
    private int delayTime = 3000;
    private boolean isPage = true;
    private final List<Object> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private OnLoadImageListener imageListener;
    private OnBannerClickListener bannerClickListener;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // Wraps after the last picture: with 3 pictures, page 2 goes to page 0. It is posted
            // only when more than one picture is set, and setImages removes it before the list
            // changes.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
            // Reposting keeps the pages turning until setImages removes the runnable; a swipe by
            // hand does not restart the wait.
            postDelayed(this, delayTime);
        }
    };

    public MyIndexBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_index_banner, this, true);
        viewPager = (ViewPager) findViewById(R.id.banner_pager);
        ll_indicator = (LinearLayout) findViewById(R.id.ll_indicator);
        txt_title = (TextView) findViewById(R.id.txt_banner_title);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Whether the pictures turn by themselves.
     */
    public void isPage(boolean isPage) {
        this.isPage = isPage;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        bannerClickListener = listener;
    }

    public void setBannerTitleList(List<String> titles) {
        this.titles = titles;
        // Redraws the shown page so the new title appears at once.
        showPage(viewPager.getCurrentItem());
    }

    public void setImages(List<?> imageList) {
        setImages(imageList, null);
    }

    /**
     * Shows the pictures from the first; the listener, when given, loads each one.
     */
    public void setImages(List<?> imageList, OnLoadImageListener listener) {
        images.clear();
        images.addAll(imageList);
        imageListener = listener;
        ll_indicator.removeAllViews();
        // Each dot is 6 dp square with 3 dp on either side, so neighbouring dots sit 6 dp apart.
        int size = DensityUtil.dip2px(getContext(), 6);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            ll_indicator.addView(dot, params);
        }
        // Style 0 hides the dots; any other value shows them.
        ll_indicator.setVisibility(bannerStyle == 0 ? GONE : VISIBLE);
        // A new adapter makes the pager start again from the first picture, hence showPage(0).
        viewPager.setAdapter(new BannerAdapter());
        showPage(0);
        // Removing the runnable first keeps repeated calls from stacking up turners.
        removeCallbacks(turnPage);
        if (isPage && images.size() > 1) {
            postDelayed(turnPage, delayTime);
        }
    }

    private void showPage(int position) {
        for (int i = 0; i < ll_indicator.getChildCount(); i++) {
            ll_indicator.getChildAt(i).setBackgroundResource(i == position
                    ? R.drawable.shape_banner_dot_selected : R.drawable.shape_banner_dot);
        }
        // Pages past the end of the title list, and empty titles, hide the title line.
        String title = position < titles.size() ? titles.get(position) : null;
        txt_title.setText(title);
        txt_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page's key, and destroyItem
            // removes it by that key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(view);
            if (imageListener != null) {
                // A given listener takes over loading; otherwise Glide loads the list item,
                // whether it is an address or a drawable id.
                imageListener.OnLoadImage(view, images.get(position));
            } else {
                Glide.with(getContext()).load(images.get(position)).into(view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerClickListener != null) {
                        bannerClickListener.OnBannerClick(position + 1);
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
