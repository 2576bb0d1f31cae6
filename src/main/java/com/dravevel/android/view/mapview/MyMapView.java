/*
 * Places AMap markers for guide points and keeps two records of them: a name-keyed map for lookup
 * and a list of every marker placed. addMarket fills both, getMarket reads the map, and
 * clearMarkets removes each listed marker from the map view and then empties both. The list is
 * needed because a second point with an existing name replaces the first in the map, while both
 * markers stay drawn.
 */
package com.dravevel.android.view.mapview;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dravevel.android.entity.MarketBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The guide's map: AMap's map holding a marker per guide point, found again by the point's name.
 */
public class MyMapView extends MapView {

    /**
     * One marker per name; a repeated name keeps only the newest, in first-insertion order.
     */
    private final Map<String, Marker> markets = new LinkedHashMap<>();

    private final List<Marker> allMarkets = new ArrayList<>();

    public MyMapView(Context context) {
        super(context);
    }

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the point on the map with the icon; the marker carries the point. A point whose place
     * can't be read gets no marker.
     */
    public Marker addMarket(MarketBean bean, int icon) {
        LatLng latLng;
        try {
            // A null or non-numeric lat or lng lands in the catch below, so the point gets no
            // marker and the caller gets null.
            latLng = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
        // Anchor (0.5, 1) puts the icon's bottom centre on the point, so a pin's tip marks the
        // place.
        Marker marker = getMap().addMarker(new MarkerOptions().anchor(0.5f, 1f).position(latLng)
                .title(bean.getName()).icon(BitmapDescriptorFactory.fromResource(icon)));
        marker.setObject(bean);
        markets.put(bean.getName(), marker);
        allMarkets.add(marker);
        return marker;
    }

    /**
     * The marker of the point with this name, null if there is none.
     */
    public Marker getMarket(String name) {
        return markets.get(name);
    }

    public void clearMarkets() {
        for (Marker marker : allMarkets) {
            marker.remove();
        }
        allMarkets.clear();
        markets.clear();
    }
}
