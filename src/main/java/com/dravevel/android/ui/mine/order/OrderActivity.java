/*
 * Hosts five order lists in a ViewPager under a matching RadioGroup tab bar; index i ties
 * STATUS[i], TABS[i], fragments[i] and loaded[i] together. Checking a tab moves the pager, and
 * changing the page checks the tab, so each control keeps the other in step. Each page change asks
 * load to fetch that page's list once. onCreate builds every fragment up front, opens at the
 * intent's "type", and posts the first load so that it runs after the pager has created the pages.
 */
package com.dravevel.android.ui.mine.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: one OrderFragment a status (all, unpaid, to use, to review, refunds), each loading its
 * list the first time it shows; the intent's "type" (0-4) picks the first one.
 */
public class OrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * The status each page asks the order list for, "" being every order.
     */
    private static final String[] STATUS = {"", "unpaid", "inited", "unevaluate", "refunds"};
    /**
     * Radio button ids in the same order as STATUS, so a tab's index is its page index.
     */
    private static final int[] TABS = {R.id.rb_order_all, R.id.rb_order_unpaid, R.id.rb_order_inited, R.id.rb_order_unevaluate, R.id.rb_order_refunds};

    private ViewPager vpOrder;
    private RadioGroup rgOrderTab;
    private List<OrderFragment> fragments = new ArrayList<>();
    /**
     * One flag for each page, set when the page's first fetch is sent and never cleared here.
     */
    private boolean[] loaded = new boolean[STATUS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ((TextView) findViewById(R.id.include_title_tv)).setText(R.string.mine_order_title);
        findViewById(R.id.include_title_ib_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vpOrder = (ViewPager) findViewById(R.id.vp_order);
        rgOrderTab = (RadioGroup) findViewById(R.id.rg_order_tab);

        for (int i = 0; i < STATUS.length; i++) {
            fragments.add(OrderFragment.newInstance(i));
        }
        // Every page stays alive, so a list keeps its rows and its pull state when another shows.
        vpOrder.setOffscreenPageLimit(STATUS.length - 1);
        vpOrder.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                OrderFragment fragment = (OrderFragment) super.instantiateItem(container, position);
                // After the activity is recreated, the fragment manager hands back the restored
                // fragment instead of the one from getItem. Storing it keeps the list pointing at
                // the fragment actually on screen, which is the one load must call.
                fragments.set(position, fragment);
                return fragment;
            }
        });
        vpOrder.addOnPageChangeListener(this);
        rgOrderTab.setOnCheckedChangeListener(this);

        int type = getIntent().getIntExtra("type", 0);
        // Jumps without animation; "type" must be 0-4, or TABS[type] on the next line is out of
        // range.
        vpOrder.setCurrentItem(type, false);
        rgOrderTab.check(TABS[type]);
        // The pages' views exist once the pager has laid them out.
        vpOrder.post(new Runnable() {
            @Override
            public void run() {
                load(vpOrder.getCurrentItem());
            }
        });
    }

    /**
     * Loads the page's list the first time it shows; later a pull reloads it.
     */
    private void load(int position) {
        // A page whose view isn't created yet is skipped and left unmarked, so it still loads when
        // it is selected later.
        if (!loaded[position] && fragments.get(position).getView() != null) {
            loaded[position] = true;
            // Sends the page's status; the empty status of page 0 asks for every order.
            fragments.get(position).getData(STATUS[position], "");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == checkedId) {
                // Moving the pager leads to onPageSelected, which checks this same tab back.
                vpOrder.setCurrentItem(i);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        rgOrderTab.check(TABS[position]);
        // Swiping to a page that has never been opened sends its first fetch.
        load(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
