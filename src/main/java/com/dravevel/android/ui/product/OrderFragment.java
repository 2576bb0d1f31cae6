/*
 * Bottom-tab screen for online booking. It inflates the booking layout, sets the header title,
 * hides the header's back button and handles taps on five icons. Three of the icons open web pages
 * through RequestHtmlData, and the hotel and scenery icons start native activities. The unbinder
 * kept from onCreateView is released in onDestroy.
 */
package com.dravevel.android.ui.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.index.HotelActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

/**
 * 底部导航栏-在线预定
 */
public class OrderFragment extends Fragment {
    private View view;
    private Unbinder unbinder;
    @BindView(R.id.head_order)
    HeadView headView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_tab_order, container, false);
        // The returned unbinder is kept so the bound fields can be released when the fragment is
        // destroyed.
        unbinder = ButterKnife.bind(this, view);
        headView.setTitle("在线预订");
        headView.setBackShown(false);
        return view;
    }

    @OnClick({R.id.iv_order_hotel, R.id.iv_order_scenery, R.id.iv_order_goods, R.id.iv_order_food, R.id.iv_order_ticketbuy})
    public void onClick(View view) {
        // Dispatches on the clicked view's id, and each id listed in @OnClick has its own case.
        switch (view.getId()) {
            case R.id.iv_order_goods:
               RequestHtmlData.hrefHtmlPage(Constant.TE_CHAN);
                break;

            case R.id.iv_order_food:
               RequestHtmlData.hrefHtmlPage(Constant.DING_CAN);
                break;
            case R.id.iv_order_ticketbuy:
               RequestHtmlData.hrefHtmlPage(Constant.TAO);
                break;
            case R.id.iv_order_scenery:
                Utils.goToOtherClass(getActivity(), ScenicListActivity.class);
                break;
            case R.id.iv_order_hotel:
                Utils.goToOtherClass(getActivity(), HotelActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onCreateView may never have run, which would leave unbinder unset.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
