/*
 * Shows a vertical list backed by TravlesSearchAdapter, with a divider drawn from a drawable
 * between rows. The adapter gets only the activity as context, and this screen adds no items to
 * it.
 */
package com.dravevel.android.ui.guide.strategy;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.strategy.TravlesSearchAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.common.ylq.R;

public class TravlesSearchActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TravlesSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travlessearch);
        ButterKnife.bind(this);
        // The variable is typed as the general layout manager, hence the cast to set vertical
        // orientation.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        adapter=new TravlesSearchAdapter(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The divider's look comes from this drawable instead of the platform default.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_guide_divider_1_item));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }
}
