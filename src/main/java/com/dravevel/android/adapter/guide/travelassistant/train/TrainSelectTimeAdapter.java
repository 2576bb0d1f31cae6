/*
 * Recycler adapter for the trains found for one day. Each row shows a TrainListBean's departure
 * time and station, train code, running time, and arrival time and station. A tap opens
 * TrainDetailActivity with the train as BEAN, plus LOCATION1 and LOCATION2 copied from the intent
 * that started the hosting Activity. The context must therefore be an Activity, and if that intent
 * lacks the two extras, null is passed on.
 */
package com.dravevel.android.adapter.guide.travelassistant.train;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TrainListBean;
import com.dravevel.android.ui.guide.travelassistant.train.TrainDetailActivity;
import com.dravevel.common.ylq.R;

/**
 * 车次列表 A day's trains; a row opens the train's detail with the station codes of the search.
 */
public class TrainSelectTimeAdapter extends RecyclerBaseAdapter<TrainListBean, TrainSelectTimeAdapter.MyHolder> {

    public TrainSelectTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_trainselecttime, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The bean is final so the tap listener can capture it. The listener is replaced on every
        // bind, so a reused row opens its current train.
        final TrainListBean bean = list.get(position);
        holder.txt_startTime.setText(bean.getDeptTime());
        holder.txt_startAdr.setText(bean.getDeptStationName());
        holder.txt_code.setText(bean.getTrainCode());
        holder.txt_time.setText(bean.getRunTime());
        holder.txt_endTime.setText(bean.getArrTime());
        holder.txt_endAdr.setText(bean.getArrStationName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hosting Activity's current intent is read when the tap happens, so the
                // station codes come from the search that is currently shown.
                Intent search = ((Activity) context).getIntent();
                Intent intent = new Intent(context, TrainDetailActivity.class);
                // This compiles only because TrainListBean is Serializable or Parcelable, and the
                // detail screen receives a copy of the bean rather than this object.
                intent.putExtra("BEAN", bean);
                intent.putExtra("LOCATION1", search.getStringExtra("LOCATION1"));
                intent.putExtra("LOCATION2", search.getStringExtra("LOCATION2"));
                context.startActivity(intent);
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_startTime;
        TextView txt_startAdr;
        TextView txt_code;
        TextView txt_time;
        TextView txt_endTime;
        TextView txt_endAdr;

        /**
         * All six views are looked up once, when the holder is created, so binding only sets text.
         */
        public MyHolder(View itemView) {
            super(itemView);
            txt_startTime = (TextView) itemView.findViewById(R.id.txt_startTime);
            txt_startAdr = (TextView) itemView.findViewById(R.id.txt_startAdr);
            txt_code = (TextView) itemView.findViewById(R.id.txt_code);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            txt_endTime = (TextView) itemView.findViewById(R.id.txt_endTime);
            txt_endAdr = (TextView) itemView.findViewById(R.id.txt_endAdr);
        }
    }
}
