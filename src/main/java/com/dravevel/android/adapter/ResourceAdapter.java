/*
 * Provides a factory that wraps a list of scenic entities in a multi-item adapter. An anonymous
 * MultiItemTypeSupport answers the layout and type questions, and an anonymous subclass supplies
 * convert for each row.
 */
package com.dravevel.android.adapter;

import android.app.Activity;

import com.amap.api.maps.model.LatLng;
import com.dravevel.android.adapter.CommonAdapter.MultiItemCommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.MultiItemTypeSupport;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.common.ylq.R;

import java.util.List;

public class ResourceAdapter {


    /**
     * 获取景区适配器
     * */
    public static MultiItemCommonAdapter getSceneryAdapter(LatLng mlocation, String type, Activity mActivity, List<ScenicEntity> scenerys){
        // The activity serves as the adapter's context and scenerys as its item list.
        MultiItemCommonAdapter<ScenicEntity> adapter = new MultiItemCommonAdapter<ScenicEntity>(mActivity,scenerys
                ,new MultiItemTypeSupport<ScenicEntity>() {
            @Override
            public int getLayoutId(int position, ScenicEntity scenerys) {

                // Every item maps to the same layout, whatever its position.
                return R.layout.item_list_scenic;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int postion, ScenicEntity scenerys) {
                // Every item reports view type 1 regardless of position or entity.
                return 1;
            }
        }) {
            @Override
            public void convert(ViewHolder holder, ScenicEntity scenerys) {
                if (holder.getLayoutId() == R.layout.item_list_scenic) {

                }
            }
        };
        return adapter;
    }
}
