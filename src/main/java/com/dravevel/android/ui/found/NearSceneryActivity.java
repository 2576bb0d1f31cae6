/*
 * Shows a pull-to-refresh list of ScenicEntity rows laid out with item_list_scenic. onCreate sets
 * the layout and binds the annotated fields, then initView takes the ListView out of the
 * PullDownView and attaches an adapter over scenicList.
 */
package com.dravevel.android.ui.found;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

public class NearSceneryActivity extends BaseActivity {

    private CommonAdapter<ScenicEntity> scenicAdapter;
    /**
     * This field is not bound by id; initView assigns it the ListView held inside pullScenery.
     */
    ListView sceneryList;

    @BindView(R.id.pull_scenery)
    PullDownView pullScenery;
    @BindView(R.id.activity_near_scenery)
    LinearLayout activityNearScenery;
    private List<ScenicEntity> scenicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_scenery);
        // Binding must come after setContentView and before initView, which dereferences
        // pullScenery.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        sceneryList = pullScenery.getListView();
        // The same entity object is added twice, so the list starts with two rows backed by one
        // ScenicEntity.
        ScenicEntity scenicEntity = new ScenicEntity();
        scenicList.add(scenicEntity);
        scenicList.add(scenicEntity);
        scenicAdapter = new CommonAdapter<ScenicEntity>(this,scenicList, R.layout.item_list_scenic) {
            @Override
            public void convert(ViewHolder holder, ScenicEntity scenic) {

            }
        };
        sceneryList.setAdapter(scenicAdapter);
    }
}
