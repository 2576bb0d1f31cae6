/*
 * Lists past bus route searches, each stored as one string, and reopens a search when it is
 * tapped. onBindViewHolder splits the string into start, end and city, shows the start and end
 * names, and wires a click that sends them with their location parts to QueryresultActivity.
 */
package com.dravevel.android.adapter.guide.travelassistant.bus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.ui.guide.travelassistant.bus.QueryresultActivity;
import com.dravevel.common.ylq.R;

/***
 *
 * 公交  历史查询
 *
 */
public class BusqueryAdapter extends RecyclerBaseAdapter<String, BusqueryAdapter.MyHolder> {

    public BusqueryAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_busquery, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // An entry with fewer than three parts throws before any text is set, and the empty catch
        // then leaves the recycled row's previous text and listener in place.
        try {
            // Entries look like "A|p--B|q--C": "--" separates start, end and city, and '|'
            // separates a name from its location, so this row shows A and B and sends LOCATION1 p,
            // LOCATION2 q, CONTENT C and tag "A,B".
            String[] values = list.get(position).split("--");
            final String startValue = values[0];
            final String endValue = values[1];
            final String city = values[2];
            final String[] starts = startValue.split("\\|");
            final String[] ends = endValue.split("\\|");
            holder.txt_start.setText(starts[0]);
            holder.txt_end.setText(ends[0]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QueryresultActivity.class);
                    intent.putExtra("CONTENT",city);
                    intent.putExtra("tag",starts[0]+","+ends[0]);
                    intent.putExtra("LOCATION1", starts[1]);
                    intent.putExtra("LOCATION2", ends[1]);
                    // The adapter's context must be an Activity here, otherwise the cast throws.
                    Activity activity = (Activity) context;
                    activity.startActivity(intent);
                }
            });

        } catch (Exception e) {

        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_start;
        TextView txt_end;

        public MyHolder(View itemView) {
            super(itemView);
            txt_start = (TextView) itemView.findViewById(R.id.txt_start);
            txt_end = (TextView) itemView.findViewById(R.id.txt_end);
        }
    }
}
