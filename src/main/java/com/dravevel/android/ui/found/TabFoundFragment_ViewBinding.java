/*
 * Binds the discovery tab's ten view fields by id and clears them again. The constructor looks up
 * each id in the given root view and assigns the result to the target fragment's field with the
 * expected type. unbind nulls the same fields and drops the target, so it can succeed only once.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.ylq.R;

public class TabFoundFragment_ViewBinding implements Unbinder {
    private TabFoundFragment target;

    @UiThread
    public TabFoundFragment_ViewBinding(TabFoundFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if an id is missing from the layout or the view has
        // a different type, and it names the field in the message.
        target.tabFoundTitle = Utils.findRequiredViewAsType(source, R.id.tab_found_title, "field 'tabFoundTitle'", TextView.class);
        target.tabFoundBanner = Utils.findRequiredViewAsType(source, R.id.tab_found_banner, "field 'tabFoundBanner'", MyIndexBanner.class);
        target.tabFoundGvApply = Utils.findRequiredViewAsType(source, R.id.tab_found_gv_apply, "field 'tabFoundGvApply'", MyGridview.class);
        target.tabFoundDistance = Utils.findRequiredViewAsType(source, R.id.tab_found_distance, "field 'tabFoundDistance'", TextView.class);
        target.tabFoundRecommend = Utils.findRequiredViewAsType(source, R.id.tab_found_recommend, "field 'tabFoundRecommend'", MyListView.class);
        target.swipeRefreshFound = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_found, "field 'swipeRefreshFound'", SwipeRefreshView.class);
        target.nearTvTitle = Utils.findRequiredViewAsType(source, R.id.near_tv_title, "field 'nearTvTitle'", ImageView.class);
        target.foundViewPager = Utils.findRequiredViewAsType(source, R.id.found_viewPager, "field 'foundViewPager'", ViewPager.class);
        target.llNearIndicator = Utils.findRequiredViewAsType(source, R.id.ll_near_indicator, "field 'llNearIndicator'", LinearLayout.class);
        target.includeLlNear = Utils.findRequiredViewAsType(source, R.id.include_ll_near, "field 'includeLlNear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabFoundFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard above trips on any later call.
        this.target = null;

        target.tabFoundTitle = null;
        target.tabFoundBanner = null;
        target.tabFoundGvApply = null;
        target.tabFoundDistance = null;
        target.tabFoundRecommend = null;
        target.swipeRefreshFound = null;
        target.nearTvTitle = null;
        target.foundViewPager = null;
        target.llNearIndicator = null;
        target.includeLlNear = null;
    }
}
