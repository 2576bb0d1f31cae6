/*
 * Lists MarketBean entries by name in a RecyclerView, each row with a left icon from drawableID
 * and an audio label. Each row is linked to a marker on the MyMapView given by setMapView, and
 * tapping a row shows or hides that marker's info window. drawableID is read at bind time and
 * mapView at click time, so both setters affect rows bound or tapped after the call.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.dravevel.android.entity.MarketBean;
import com.dravevel.android.view.mapview.MyMapView;
import com.dravevel.common.ylq.R;

public class MapInformationMenuListAdapter extends RecyclerBaseAdapter<MarketBean, MapInformationMenuListAdapter.MyHolder>{



    private MyMapView mapView;

    private int drawableID;

    public void setDrawableID(int drawableID) {
        this.drawableID = drawableID;
    }

    public MapInformationMenuListAdapter(Context context) {
        super(context);
    }

    public void setMapView(MyMapView mapView ) {
        this.mapView = mapView;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.guide_adapter_mapinformationmenu, parent, false);
        MyHolder viewHolder = new MyHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final MarketBean bean = list.get(position);
        // A drawableID of 0, the default, sets no icon.
        holder.mTv.setCompoundDrawablesWithIntrinsicBounds(drawableID, 0, 0, 0);
        holder.mTv.setText(bean.getName());

        // The audio label shows only when the path holds a non-digit character. An empty path
        // counts as digits only and hides it.
        holder.txtAudio.setVisibility(TextUtils.isDigitsOnly(bean.getAudioPath()) ? View.GONE : View.VISIBLE);

        // Toggle the info window of the map marker with the same name
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a map view, or without a marker for this name, the tap does nothing.
                if (mapView != null) {
                    Marker marker = mapView.getMarket(bean.getName());
                    if (marker != null) {
                        if (marker.isInfoWindowShown()) {
                            marker.hideInfoWindow();
                        } else {
                            marker.showInfoWindow();
                        }
                    }
                }
            }
        });
    }


    /**
     * Static holder that finds the name and audio TextViews once per created row.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        TextView mTv, txtAudio;
        public MyHolder(View itemView) {
            super(itemView);
            mTv = (TextView) itemView.findViewById(R.id.txt_content);
            txtAudio = (TextView) itemView.findViewById(R.id.txt_audio);
        }
    }
}
