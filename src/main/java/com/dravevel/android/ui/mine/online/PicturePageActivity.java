/*
 * Shows a full-screen, swipeable gallery of the image addresses passed in the intent's "imgList",
 * opening at the intent's "position" and closing on any tap. The pager adapter builds one
 * ImageView for each page from the list. A page-change listener keeps the "n/total" counter in
 * step with the page on screen.
 */
package com.dravevel.android.ui.mine.online;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;

/**
 * 图片浏览 Pages through the "imgList" addresses, starting at "position".
 */
public class PicturePageActivity extends BaseActivity {
    private ArrayList<String> imgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_page);
        // A missing extra becomes an empty list, so getCount and the counter work with size 0
        // instead of a null list.
        imgList = getIntent().getStringArrayListExtra("imgList");
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        ViewPager pager = (ViewPager) findViewById(R.id.picture_page_pager);
        final TextView num = (TextView) findViewById(R.id.picture_page_num);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so the check is
                // plain identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PicturePageActivity.this);
                // Tapping any picture closes the gallery.
                imageView.setOnClickListener(v -> finish());
                // Shows banner_default in place of an address that fails to load.
                glideManager.load(imgList.get(position))
                        .error(R.mipmap.banner_default)
                        .into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Drops the page's view when the pager lets the page go, so only the pages it
                // keeps hold pictures.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: page index 0 of 5 pictures reads "1/5".
                num.setText((position + 1) + "/" + imgList.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        // Set here because onPageSelected fires only when the page changes, so opening at page 0
        // would otherwise leave the counter unset.
        num.setText((position + 1) + "/" + imgList.size());
    }
}
