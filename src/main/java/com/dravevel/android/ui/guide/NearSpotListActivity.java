/*
 * Shows five tabs above a ViewPager, one GuideFragment per title, with vertical dividers drawn
 * between the tabs. The title list feeds both the fragments and the tab labels, so both follow its
 * order.
 */
package com.dravevel.android.ui.guide;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.fragment.guide.GuideFragment;
import com.dravevel.android.utils.DensityUtils;
import com.dravevel.common.ylq.R;

import java.util.Arrays;
import java.util.List;

public class NearSpotListActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The order here sets the tab order; each title is also the argument handed to its
     * GuideFragment.
     */
    private List<String> listTitle = Arrays.asList("景区", "餐馆", "酒店", "购物", "娱乐");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearspot);
        ButterKnife.bind(this);
        viewPager.setAdapter(new viewAdapter(getSupportFragmentManager(), listTitle));
        // setupWithViewPager builds the tabs from getPageTitle, so it must run after the adapter
        // is set.
        tabLayout.setupWithViewPager(viewPager);

        // The cast requires the TabLayout's first child to be a LinearLayout. SHOW_DIVIDER_MIDDLE
        // draws dividers only between its children, not at the ends.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // The divider padding is whatever DensityUtils.dip2px returns for 15.
        linearLayout.setDividerPadding(DensityUtils.dip2px(this, 15));
    }

    /**
     * Maps each position to a new GuideFragment built from the title at that position, so position
     * 2 gets the third title.
     */
    public class viewAdapter extends FragmentPagerAdapter {
        private List<String> list;

        public viewAdapter(FragmentManager fm, List<String> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager does not already hold
            // the fragment for that position.
            return GuideFragment.newInstance(list.get(position));
        }

        @Override
        public int getCount() {
            // Five pages, one per entry in listTitle.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }

    }

}
