/*
 * Recycler adapter listing a train's stops in the list's order. Each row copies five fields of a
 * TrainDetailBean.Stop into its text views without any formatting. Rows have no tap handling, and
 * the holder finds its five views once, when it is created, so binding only sets text.
 */
package com.dravevel.android.adapter.guide.travelassistant.train;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TrainDetailBean;
import com.dravevel.common.ylq.R;

/**
 * 经停站 A train's stops: number, station, arrival, departure and stop time.
 */
public class TrainDetailAdapter extends RecyclerBaseAdapter<TrainDetailBean.Stop, TrainDetailAdapter.MyHolder> {

    public TrainDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_traindetail, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        TrainDetailBean.Stop bean = list.get(position);
        // All five fields are set on every bind, so a reused row shows only the current stop's
        // values.
        holder.txt_no.setText(bean.getStation_no());
        holder.txt_station.setText(bean.getStation_name());
        holder.txt_arriveTime.setText(bean.getArrive_time());
        holder.txt_startTime.setText(bean.getStart_time());
        holder.txt_stopover.setText(bean.getStopover_time());
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_no;
        TextView txt_station;
        TextView txt_arriveTime;
        TextView txt_startTime;
        TextView txt_stopover;

        public MyHolder(View itemView) {
            super(itemView);
            txt_no = (TextView) itemView.findViewById(R.id.txt_no);
            txt_station = (TextView) itemView.findViewById(R.id.txt_station);
            txt_arriveTime = (TextView) itemView.findViewById(R.id.txt_arriveTime);
            txt_startTime = (TextView) itemView.findViewById(R.id.txt_startTime);
            txt_stopover = (TextView) itemView.findViewById(R.id.txt_stopover);
        }
    }
}
