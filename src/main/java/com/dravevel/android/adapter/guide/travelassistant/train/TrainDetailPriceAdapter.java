/*
 * Recycler adapter for a train's fares. Each row shows a TrainListBean.Seat's name and its price
 * after a ¥ sign. Views are found once in the holder, and rows have no taps.
 */
package com.dravevel.android.adapter.guide.travelassistant.train;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TrainListBean;
import com.dravevel.common.ylq.R;

/**
 * 票价 A train's seat classes and their prices.
 */
public class TrainDetailPriceAdapter extends RecyclerBaseAdapter<TrainListBean.Seat, TrainDetailPriceAdapter.MyHolder> {

    public TrainDetailPriceAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_traindetail_price, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        TrainListBean.Seat bean = list.get(position);
        holder.txt_seat.setText(bean.getSeatName());
        // The price is joined as it comes, so 553.5 shows as "¥553.5", with no rounding or
        // currency formatting.
        holder.txt_price.setText("¥" + bean.getPrice());
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_seat;
        TextView txt_price;

        public MyHolder(View itemView) {
            super(itemView);
            txt_seat = (TextView) itemView.findViewById(R.id.txt_seat);
            txt_price = (TextView) itemView.findViewById(R.id.txt_price);
        }
    }
}
