/*
 * Displays one public-transit route plan passed in as JSON. It shows the total time, the walking
 * distance, the chain of bus lines, and the route segments in a list framed by start and end
 * views. The "tag" extra names the endpoints and the "CONTENT" extra holds a Transits object; both
 * are read once in onCreate.
 */
package com.dravevel.android.ui.guide.travelassistant.bus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.travelassistant.bus.BusIndexAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.bus.Transits;
import com.dravevel.android.utils.DistanceUtils;
import com.dravevel.android.utils.TimerUtils;
import com.dravevel.android.view.DragFlowLayout;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

public class BusIndexActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.dl_view)
    DragFlowLayout dl_view;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_walk)
    TextView txt_walk;
    private BusIndexAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busindex);
        ButterKnife.bind(this);
        headView.setTitle("我的位置");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new BusIndexAdapter(this);
        // Header and footer rows are inflated separately and attached to the XRecyclerView, so the
        // segment list sits between the start and end names.
        View beginView = LayoutInflater.from(this).inflate(R.layout.adapter_busindex_begin, null);
        TextView txt_start = (TextView) beginView.findViewById(R.id.txt_start);
        View endView = LayoutInflater.from(this).inflate(R.layout.adapter_busindex_end, null);
        TextView txt_end = (TextView) endView.findViewById(R.id.txt_end);
        // Tag is expected as "start,end": "A,B" gives start A, end B and title A-B. When it is
        // empty, the title stays 我的位置.
        String path = getIntent().getStringExtra("tag");
        if (!TextUtils.isEmpty(path)) {
            String[] paths = path.split(",");
            txt_start.setText(paths[0]);
            txt_end.setText(paths[1]);
            headView.setTitle(paths[0] + "-" + paths[1]);
        }
        recyclerView.addHeadView(beginView);
        recyclerView.addFootView(endView);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        String str = getIntent().getStringExtra("CONTENT");
        Gson gson = new Gson();
        // Gson returns null for a missing or empty extra; then no summary, bus chips or segments
        // are shown.
        Transits bean = gson.fromJson(str, Transits.class);
        if (bean != null) {
            txt_time.setText(TimerUtils.format(bean.getDuration()));
            // Walking distance is shown as 步行, then the kilometres, then 千米.
            txt_walk.setText("步行" + DistanceUtils.formatKm(bean.getWalking_distance()) + "千米");
            View viewbus = null;
            // Each bus line becomes a chip in the flow layout; viewbus ends up holding the last
            // chip.
            for (String s : bean.getBusList()) {
                viewbus = LayoutInflater.from(this).inflate(R.layout.view_bus_adapter_item_1, null);
                TextView bus1 = (TextView) viewbus.findViewById(R.id.txt_content);
                dl_view.addView(viewbus);
                bus1.setText(s);
            }
            // The tag view is hidden only on the final chip, so it shows between lines but not
            // after the last one. With an empty bus list viewbus stays null and nothing is hidden.
            if (viewbus != null) {
                TextView bus = (TextView) viewbus.findViewById(R.id.txt_tag);
                bus.setVisibility(View.GONE);
            }
            adapter.addAll(bean.getSegments());
        }
    }
}
