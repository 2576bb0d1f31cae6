/*
 * Main tabbed screen, where a bottom bar of five tabs drives five fragments shown and hidden in
 * one container. onCreate registers the activity with IApplication, checks for updates and fills
 * the bar and its listener. initView then stores default coordinates, requests the first guide and
 * builds the fragments. From the listener, positions 0, 1 and 4 swap fragments through
 * setIndexSelected, while 2 and 3 open other activities and put the bar back on the previous tab.
 * Back must be pressed twice within two seconds to exit.
 */
package com.dravevel.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.Window;

import butterknife.ButterKnife;

import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.common.VersionCheck;
import com.dravevel.android.entity.guide.GuideBean;
import com.dravevel.android.helps_gdmap.HelpMaps;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.destination.TabDestinationFragment;
import com.dravevel.android.ui.found.TabFoundFragment;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.index.TabIndexFragment;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.android.ui.mine.society.xmpp.service.IMChatService;
import com.dravevel.android.ui.product.OrderFragment;
import com.dravevel.android.view.StatusBarCompat;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.android.view.bottombar.BottomBarTab;
import com.dravevel.guide.MapInformationActivity;
import com.dravevel.guide.R;

public class TabMainActivity extends FragmentActivity {

    /**
     * 底部bar
     */
    public static BottomBar tabBottomBar;


    //底部fragment
    private int mIndex = 0;
    FragmentTransaction transaction;
    FragmentManager fragmentManager;
    TabIndexFragment indexFragment;
    OrderFragment productFragment;
    TabFoundFragment foundFragment;
    TabDestinationFragment destinationFragment;
    TabMineFragment mineFragment;
    private Fragment[] fragments;
    private String[] tags;
    Fragment currentFragment;
    //点攻略数据
    private GuideBean guideBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.main));
        // The layout and view ids come from the com.dravevel.common.ylq R class, while the status
        // bar color above uses the imported com.dravevel.guide R.
        setContentView(com.dravevel.common.ylq.R.layout.activity_tab_main);
        ButterKnife.bind(this);
        //加入Activity管理
        IApplication.getInstance().mActivity = this;
        IApplication.getInstance().addActivity(this);
        //检测版本号
        VersionCheck.checkUpdate(this);

        //tab Tabar
        tabBottomBar = (BottomBar) findViewById(com.dravevel.common.ylq.R.id.tab_bottom_bar);
        // setTabBottomBar reads the static tabBottomBar, so it must run after the findViewById
        // just above.
        setTabBottomBar();
        initView();
    }

    public void initView() {

        //初始化地图
        HelpMaps.setlntlat("", null);
        // Stores default coordinates only when none are saved; the map tab later sends them as its
        // lat and lng extras.
        if (!Utils.isnotNull(SpFile.getString("lastLat"))) {
            SpFile.putString("lastLat", Config.COMMON_LAT + "");
        }
        if (!Utils.isnotNull(SpFile.getString("lastLng"))) {
            SpFile.putString("lastLng", Config.COMMON_LNG);
        }
        getGuideBean();
        initFragment();
    }

    public void getGuideBean() {
        // guideBean stays null until this callback receives a non-empty list and keeps its first
        // item; a map tab tap before then sends no ID extra.
        RequestData.getGuide1List(false, 1, 1, new HttpCallBack<GuideBean>(GuideBean.class, this) {
            @Override
            public void success(HttpResultBean<GuideBean> bean) {
                if (bean != null && bean.getDatas() != null && bean.getDatas().size() > 0) {
                    guideBean = bean.getDatas().get(0);
                }
            }
        });
    }

    public void initFragment() {
        // Fragments restored by the FragmentManager are reused by tag, and only missing ones are
        // built new.
        indexFragment = (TabIndexFragment) getSupportFragmentManager().findFragmentByTag("index");
        productFragment = (OrderFragment) getSupportFragmentManager().findFragmentByTag("product");
        destinationFragment = (TabDestinationFragment) getSupportFragmentManager().findFragmentByTag("destination");
        foundFragment = (TabFoundFragment) getSupportFragmentManager().findFragmentByTag("found");
        mineFragment = (TabMineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        if (indexFragment == null) {
            indexFragment = new TabIndexFragment();
        }
        if (destinationFragment == null) {
            destinationFragment = new TabDestinationFragment();
        }
        if (foundFragment == null) {
            foundFragment = new TabFoundFragment();
        }
        if (productFragment == null) {
            productFragment = new OrderFragment();
        }
        if (mineFragment == null) {
            mineFragment = new TabMineFragment();
        }
        // fragments and tags must stay aligned with the bar positions: 0 index, 1 product, 2
        // found, 3 destination, 4 mine. mIndex indexes both arrays.
        fragments = new Fragment[]{indexFragment, productFragment, foundFragment, destinationFragment, mineFragment};
        tags = new String[]{"index", "product", "found", "destination", "mine"};
        transaction = getSupportFragmentManager().beginTransaction();
        // indexFragment is added with its tag unless already restored. setIndexSelected(0) then
        // does nothing, because mIndex is already 0.
        if (!indexFragment.isAdded()) {
            transaction.add(com.dravevel.common.ylq.R.id.tab_fragment_content, indexFragment, "index");
        }
        transaction.commit();
        setIndexSelected(0);
    }

    /**
     * Hides the fragment at mIndex and shows the one at index, first adding it with its tag if the
     * FragmentManager doesn't hold it yet. For example, moving from 0 to 4 the first time hides
     * indexFragment and adds mineFragment as "mine". index must be 0 to 4, and passing the current
     * index does nothing.
     */
    public void setIndexSelected(int index) {
        if (mIndex != index) {
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.hide(fragments[mIndex]);
            if (!fragments[index].isAdded()) {
                transaction.add(com.dravevel.common.ylq.R.id.tab_fragment_content, fragments[index], tags[index]).show(fragments[index]);
            } else {
                transaction.show(fragments[index]);
            }
            transaction.commit();
            // Updating mIndex after the commit means the next call hides this fragment.
            mIndex = index;
        }
    }

    /**
     * 退出程序
     */
    private long exitTime = 0;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event of a back press counts, so holding the key down does not act
        // as a second press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            // Example: a first press at time t shows the toast and sets exitTime to t. A second
            // press at t + 1500 ms finds 1500 ≤ 2000 and exits, while one at t + 2500 ms shows the
            // toast again. Because exitTime starts at 0, the first press shows the toast.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ShowToast.showText("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                IApplication.exit();

            }
            // Returning true consumes the back key, so the default back handling never finishes
            // the activity on the first press.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Tabs get positions 0 to 4 in the order of these addItem calls, and the listener below
     * receives those positions.
     */
    public void setTabBottomBar() {
        tabBottomBar.addItem(new BottomBarTab(this, com.dravevel.common.ylq.R.mipmap.home_tab_home_normal, getString(com.dravevel.common.ylq.R.string.tab_index_name)))
                .addItem(new BottomBarTab(this, com.dravevel.common.ylq.R.mipmap.home_tab_book_normal, getString(com.dravevel.common.ylq.R.string.tab_travel_help_hand)))
                .addItem(new BottomBarTab(this, com.dravevel.common.ylq.R.mipmap.home_tab_guide_normal, getString(com.dravevel.common.ylq.R.string.tab_found_name)))
                .addItem(new BottomBarTab(this, com.dravevel.common.ylq.R.mipmap.home_tab_raiders_normal, getString(com.dravevel.common.ylq.R.string.tab_product_name)))
                .addItem(new BottomBarTab(this, com.dravevel.common.ylq.R.mipmap.home_tab_personal_normal, getString(com.dravevel.common.ylq.R.string.tab_mine_name)));

        tabBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // The map tab never keeps the selection. setCurrentItem(prePosition) puts the bar
                // back on the previous tab, then MapInformationActivity starts with the server
                // settings and the stored city and coordinates as extras.
                if (position == 2) {
                    tabBottomBar.setCurrentItem(prePosition);
                    Intent intent = new Intent(TabMainActivity.this, MapInformationActivity.class);
                    intent.putExtra("url", Config.BASEURL);
                    intent.putExtra("htmlurl", Config.HTMLURL);
                    intent.putExtra("lang", Config.LANG);
                    intent.putExtra("sitecode", Config.SITECODE);
                    intent.putExtra("region", Config.REGION);
                    intent.putExtra("appid", "YOUR_APP_ID");
                    intent.putExtra("city", SpFile.getString("lastLocName"));
                    intent.putExtra("lat", SpFile.getString("lastLat"));
                    intent.putExtra("lng", SpFile.getString("lastLng"));
                    intent.putExtra("about", Config.about);
                    // ID is added only after getGuideBean's callback has stored a guide.
                    if (Utils.isnotNull(guideBean)) {
                        intent.putExtra("ID", guideBean.getId());
                    }
                    startActivity(intent);
                } else if (position == 3) {
                    tabBottomBar.setCurrentItem(prePosition);
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", "1");
                    Utils.goToOtherClass(TabMainActivity.this, TravelnotesActivity.class, bundle);
                } else {
                    // Only positions 0, 1 and 4 reach this branch from the listener.
                    setIndexSelected(position);
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    public void setBottom(int position) {
        tabBottomBar.setCurrentItem(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks IMChatService to stop when this screen is destroyed.
        Intent chatServer = new Intent(this, IMChatService.class);
        stopService(chatServer);
    }

}
