/*
 * Renders one card per route segment of a chosen transit plan, with each bound Segments becoming a
 * stack of child views inside the holder's ll_layout. Walking steps come first, as one text row
 * per instruction. After them comes at most one bus block, which packs every alternative bus line
 * into slash-separated strings that formatValue cleans up. Any exception during binding is logged,
 * and the rows already added stay in the card.
 */
package com.dravevel.android.adapter.guide.travelassistant.bus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Log;
import com.dravevel.android.entity.guide.travels.bus.Buslines;
import com.dravevel.android.entity.guide.travels.bus.Segments;
import com.dravevel.android.entity.guide.travels.bus.Steps;
import com.dravevel.android.entity.guide.travels.bus.Walking;
import com.dravevel.android.utils.TimerUtils;
import com.dravevel.common.ylq.R;

import java.util.List;

//交通规划方案详情
public class BusIndexAdapter extends RecyclerBaseAdapter<Segments, BusIndexAdapter.MyHolder> {
    public BusIndexAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_busindex_new, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Segments bean = list.get(position);
        // Holders are recycled, so children from the previously bound segment must be cleared
        // before new rows are appended.
        holder.ll_layout.removeAllViews();
        try {
            //走路部分
            Walking walking = bean.getWalking();
            if (walking != null && walking.getSteps() != null) {
                List<Steps> steps = walking.getSteps();
                for (Steps step : steps) {
                    View v = LayoutInflater.from(context).inflate(R.layout.adapter_busindex_walk, null);
                    TextView txt_content = (TextView) v.findViewById(R.id.txt_content);
                    txt_content.setText(step.getInstruction());
                    holder.ll_layout.addView(v);
                }
            }
            //公交部分
            if (bean.getBus() != null && bean.getBus().getBuslines() != null && !bean.getBus().getBuslines().isEmpty()) {
                List<Buslines> busLines = bean.getBus().getBuslines();
                View v = LayoutInflater.from(context).inflate(R.layout.adapter_busindex_bus, null);
                TextView txt_startAdr = (TextView) v.findViewById(R.id.txt_startAdr);
                TextView txt_busName = (TextView) v.findViewById(R.id.txt_busName);
                TextView txt_bus_station = (TextView) v.findViewById(R.id.txt_bus_station);
                TextView txt_count_station = (TextView) v.findViewById(R.id.txt_count_station);
                TextView txt_time = (TextView) v.findViewById(R.id.txt_time);
                TextView txt_endAdr = (TextView) v.findViewById(R.id.txt_endAdr);
                String startAdr = "";
                String busName = "";
                String busStation = "";
                String countStation = "";
                String time = "";
                // Each field collects one entry per line followed by '/', so departure stops A and
                // B give "A/B/", which formatValue later trims to "A/B".
                for (Buslines bus : busLines) {
                    startAdr = startAdr + bus.getDeparture_stop().getName() + "/";
                    if (!TextUtils.isEmpty(bus.getName())) {
                        // A name such as "5(X-Y)" splits at the first '(' into "5" for the line
                        // name and "(X-Y)" for the station text; a name with no '(' makes
                        // substring throw, the catch below logs it, and the bus block is never
                        // added.
                        String value = bus.getName().substring(0, bus.getName().indexOf("("));
                        String station = bus.getName().substring(bus.getName().indexOf("("));
                        busName = busName + value + "/";
                        busStation = busStation + station + "/";
                    }
                    countStation = countStation + bus.getVia_num() + "站/";
                    time = time + TimerUtils.format(bus.getDuration()) + "/";
                    // Overwritten on every pass, so the end label shows the arrival stop of the
                    // last line in the list.
                    txt_endAdr.setText(bus.getArrival_stop().getName());
                }

                holder.ll_layout.addView(v);


                txt_startAdr.setText(formatValue(startAdr));
                txt_busName.setText(formatValue(busName));
                txt_bus_station.setText(formatValue(busStation));
                txt_count_station.setText(formatValue(countStation));
                txt_time.setText(formatValue(time));
            }


        } catch (Exception e) {
            // Errors are logged and not rethrown, so a malformed segment leaves its card partly
            // filled instead of failing the bind.
            Log.e(e.getMessage());
        }

    }

    /**
     * 格式化值（主要是用于解析公交搭乘信息）
     */
    private String formatValue(String value) {
        // Only one trailing '/' is removed, so "A/B/" becomes "A/B", while null or empty input
        // returns an empty string.
        if (TextUtils.isEmpty(value)) {
            value = "";
        } else if (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        /**
         * Container that receives the walking and bus child views built in onBindViewHolder.
         */
        LinearLayout ll_layout;

        public MyHolder(View itemView) {
            super(itemView);
            ll_layout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
        }
    }
}
