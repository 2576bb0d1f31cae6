/*
 * Builds a four-tab pager of list fragments, one per category, each given a "type" argument taken
 * from the matching entry of args. The pager adapter serves pages from the shared fragments list,
 * and instantiateItem writes back whatever instance the FragmentManager actually attaches. The
 * page-change listener then calls fristRequest on the fragment at the selected position, so that
 * list must keep holding the live instances in tab order.
 */
package com.dravevel.android.ui.guide.local;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.fragment.guide.local.LocalsaidListFragment;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本地人说列表
 */
public class LocalsaidListActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tab_title)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * listTitle and args are parallel lists: tab i shows listTitle[i] and its fragment gets
     * args[i]. The loop runs over listTitle.size(), so args must be at least as long.
     */
    private List<String> listTitle = Arrays.asList("景区", "酒店", "美食", "游记攻略");
    private List<String> args = Arrays.asList("sourceType_1", "sourceType_2", "sourceType_8", "travel_notes");
    private List<LocalsaidListFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localsaid_list);
        ButterKnife.bind(this);
        headView.setTitle("本地人说");
        // Fragments are appended in tab order, so an index into fragments always equals the pager
        // position the listener and adapter receive.
        for (int i = 0; i < listTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("type", args.get(i));
            LocalsaidListFragment fragment = new LocalsaidListFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        viewPager.setAdapter(new viewAdapter(getSupportFragmentManager(), listTitle));//给ViewPager设置适配器
        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
        // With four pages, a limit of 4 keeps every created page attached, so moving between tabs
        // does not tear down and rebuild a fragment.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(listener);
        // Adding a listener does not report the page already shown, so page 0 is triggered by hand
        // to make its first request, once the pager has made its pages.
        viewPager.post(() -> listener.onPageSelected(0));
    }

    public ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

            // position ranges over 0..3, matching the indices filled in onCreate. fristRequest
            // runs on every selection, not only the first one.
            LocalsaidListFragment fragment = fragments.get(position);
            fragment.fristRequest();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public class viewAdapter extends FragmentPagerAdapter {

        private List<String> list;

        public viewAdapter(FragmentManager fm, List<String> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When the FragmentManager already holds a fragment for this position, super returns
            // that instance without calling getItem. Storing it back keeps fragments pointing at
            // the attached fragment, so the listener reaches one that has a view.
            LocalsaidListFragment fragment = (LocalsaidListFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the title list passed in, so titles, args and fragments must
            // stay the same length.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }
    }
}
