/*
 * Shows nearby bus stations, where each row displays a station's name and distance. It also adds a
 * chip to a DragFlowLayout for each entry of the station's semicolon-separated address field. The
 * chips are plain TextViews styled in code rather than inflated from a layout.
 */
package com.dravevel.android.adapter.guide.travelassistant.bus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.NearBusListBean;
import com.dravevel.android.view.DragFlowLayout;
import com.dravevel.android.view.rangbar.DensityUtil;
import com.dravevel.common.ylq.R;

/**
 * 附近的公交站点
 */
public class NearbusstationAdapter extends RecyclerBaseAdapter<NearBusListBean, NearbusstationAdapter.MyHolder> {

    public NearbusstationAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_nearbusstation, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        NearBusListBean bean = list.get(position);
        holder.txt_station.setText(bean.getName());
        holder.txt_distance.setText(bean.getDistance());
        // Clearing first keeps chips from a recycled row's earlier station from piling up.
        holder.dl_view.removeAllViews();
        // Chips are built only when ';' appears after the first character, so an address with a
        // single entry, or one starting with ';', shows no chips; "a;b;" gives two chips because
        // split drops trailing empty strings.
        if (!TextUtils.isEmpty(bean.getAddress()) && bean.getAddress().indexOf(";") > 0) {
            String[] strs = bean.getAddress().split(";");
            for (String value : strs) {
                TextView textView = new TextView(context);
                textView.setBackgroundResource(R.drawable.shape_gray_2_border_button);
                textView.setTextColor(context.getResources().getColor(com.dravevel.guide.R.color.txt_black_gray));
                // The float overload of setTextSize is in scaled pixels, so this is 12sp.
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setText(value);
                // Converts 10dp horizontal and 5dp vertical padding to pixels for the current
                // screen density.
                int paddingHorizontal = DensityUtil.dip2px(context, 10);
                int paddingVertical = DensityUtil.dip2px(context, 5);
                textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                holder.dl_view.addView(textView);
            }
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_station;
        TextView txt_distance;
        DragFlowLayout dl_view;

        public MyHolder(View itemView) {
            super(itemView);
            txt_station = (TextView) itemView.findViewById(R.id.txt_station);
            txt_distance = (TextView) itemView.findViewById(R.id.txt_distance);
            dl_view = (DragFlowLayout) itemView.findViewById(R.id.dl_view);
        }
    }
}
