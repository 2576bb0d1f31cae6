/*
 * Builds the whole info window for an AMap marker by inflating map_info_window afresh on each
 * call, with the marker's title on its label.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dravevel.common.ylq.R;

/**
 * The card over a map marker: the marker's name on the label of map_info_window.
 */
public class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private final Context context;

    public CustomInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.map_info_window, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_map_info_name);
        // Alpha 240 out of 255 makes the label's background slightly see-through.
        tvName.getBackground().setAlpha(240);
        tvName.setText(marker.getTitle());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a view, so no contents view is supplied.
        return null;
    }
}
