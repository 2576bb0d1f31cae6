/*
 * Lists candidate transit plans, showing each plan's duration, its walking distance and one chip
 * per entry of its bus list. Tapping a row serializes the whole Transits to JSON with Gson and
 * opens BusIndexActivity with it. The string stored through setValue is sent along with it and
 * must be set before rows are tapped, or that extra is null.
 */
package com.dravevel.android.adapter.guide.travelassistant.bus;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.bus.Transits;
import com.dravevel.android.ui.guide.travelassistant.bus.BusIndexActivity;
import com.dravevel.android.utils.DistanceUtils;
import com.dravevel.android.utils.TimerUtils;
import com.dravevel.android.view.DragFlowLayout;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

//交通规划方案
public class QueryresultAdapter extends RecyclerBaseAdapter<Transits, QueryresultAdapter.MyHolder> {
    /**
     * Passed unchanged as the "tag" extra of every row's click, so it is shared by all rows.
     */
    public String value;

    public void setValue(String value) {
        this.value = value;
    }

    public QueryresultAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_bus_queryresult, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final Transits bean = list.get(position);

        holder.txt_time.setText(TimerUtils.format(bean.getDuration()));
        // Wraps the formatted kilometre value in text reading "walk … km".
        holder.txt_distance.setText("步行" + DistanceUtils.formatKm(bean.getWalking_distance()) + "千米");

        // Holds the last chip inflated so that its txt_tag can be hidden after the loop; it stays
        // null when the bus list is empty.
        View tempView = null;
        holder.dl_view.removeAllViews();
        for (String value : bean.getBusList()) {
            View view = inflater.inflate(R.layout.view_bus_adapter_item_1, null);
            tempView = view;
            TextView txt_content = (TextView) view.findViewById(R.id.txt_content);
            holder.dl_view.addView(view);
            txt_content.setText(value);
        }

        // Hiding the tag only on the final chip leaves it visible after every earlier chip.
        if (tempView != null) {
            TextView txt_tag = (TextView) tempView.findViewById(R.id.txt_tag);
            txt_tag.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusIndexActivity.class);
                Gson gson = new Gson();
                // This local value shadows the field, which is why the field is reached through
                // QueryresultAdapter.this.
                String value = gson.toJson(bean);
                intent.putExtra("CONTENT", value);
                intent.putExtra("tag", QueryresultAdapter.this.value);
                context.startActivity(intent);
            }
        });

    }

    public class MyHolder extends RecyclerView.ViewHolder {
        DragFlowLayout dl_view;
        TextView txt_distance;
        TextView txt_time;

        public MyHolder(View itemView) {
            super(itemView);
            dl_view = (DragFlowLayout) itemView.findViewById(R.id.dl_view);
            txt_distance = (TextView) itemView.findViewById(R.id.txt_distance);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
        }
    }

}
