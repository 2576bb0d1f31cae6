/*
 * The category buttons and "all" only open the list area and tell the listener which category was
 * asked for; the list itself arrives through setData. The rows shown are always markets filtered
 * by the search text, recomputed by show on each setData and on each edit, so a search carries
 * over to a new category's points. The category keys also serve as the lookup keys for marker
 * icons.
 */
package com.dravevel.android.view.guide;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravevel.android.adapter.MapInformationMenuListAdapter;
import com.dravevel.android.entity.MarketBean;
import com.dravevel.android.view.mapview.MyMapView;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 导览菜单 The guide map's menu: a row of point categories and "all", a search field, and the list
 * of the points shown, each row opening its marker's card.
 */
public class MapInformationMenuView extends LinearLayout {

    /**
     * The category asked for; an empty type means all points.
     */
    public interface OnMenuListener {
        void onMenu(String sourceType);
    }

    /**
     * Keys sent to the listener and recognised by icon.
     */
    public static final String SCENIC = "sourceType_1";
    public static final String TOILET = "toilet";
    public static final String PARK = "park";
    public static final String HOTEL = "sourceType_2";
    public static final String RESTAURANT = "sourceType_6";
    public static final String SHOP = "sourceType_4";

    MyHorizontalScrollView scrollView;
    RadioButton rbtn_scenic;
    RadioButton rbtn_toilet;
    RadioButton rbtn_park;
    LinearLayout llSearch;
    EditText edt_search;
    RadioButton rbtn_hotel;
    RadioButton rbtn_restaurant;
    RadioButton rbtn_shop;
    Button btn_all;
    LinearLayout layout_content;
    RecyclerView recyclerView;
    TextView txtDhavenData;

    private MapInformationMenuListAdapter adapter;
    /**
     * The latest list from setData; show filters it without changing it.
     */
    private List<MarketBean> markets = new ArrayList<>();
    private OnMenuListener listener;

    public MapInformationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.guide_view_mapinformation_menu, this);
        ButterKnife.bind(this);
        adapter = new MapInformationMenuListAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every change to the search text.
                show();
            }
        });
    }

    /**
     * The marker icon of a category (the icon of all points for an empty or unknown one).
     */
    public static int icon(String sourceType) {
        // Comparing from the constant lets a null type fall through to the all-points icon instead
        // of failing.
        if (SCENIC.equals(sourceType)) {
            return R.mipmap.guide_marker_scenic;
        } else if (TOILET.equals(sourceType)) {
            return R.mipmap.guide_marker_toilet;
        } else if (PARK.equals(sourceType)) {
            return R.mipmap.guide_marker_park;
        } else if (HOTEL.equals(sourceType)) {
            return R.mipmap.guide_marker_hotel;
        } else if (RESTAURANT.equals(sourceType)) {
            return R.mipmap.guide_marker_restaurant;
        } else if (SHOP.equals(sourceType)) {
            return R.mipmap.guide_marker_shop;
        }
        return R.mipmap.guide_marker_all;
    }

    public void setMapView(MyMapView mapView) {
        // The map view goes only to the list adapter; this menu does not use it itself.
        adapter.setMapView(mapView);
    }

    public void setOnMenuListener(OnMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Lists the points of a category, under the search field's text.
     */
    public void setData(List<MarketBean> list, String sourceType) {
        markets = list;
        adapter.setDrawableID(icon(sourceType));
        show();
    }

    private void show() {
        // Trimmed, so spaces around the text do not narrow the list.
        String keyword = edt_search.getText().toString().trim();
        List<MarketBean> shown = new ArrayList<>();
        for (MarketBean bean : markets) {
            // Matching is a case-sensitive substring of the name: "Gate" lists "North Gate" but
            // not "north gate"; points without a name are never listed.
            if (bean.getName() != null && bean.getName().contains(keyword)) {
                shown.add(bean);
            }
        }
        adapter.setData(shown);
        // An empty result swaps the list for the no-data text.
        txtDhavenData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void select(String sourceType) {
        // The list area opens on every category tap, before the listener is told.
        layout_content.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onMenu(sourceType);
        }
    }

    /**
     * Each category handler differs only in the key it passes to select.
     */
    public void onclick_scenic(View view) {
        select(SCENIC);
    }

    public void onclick_toilet(View view) {
        select(TOILET);
    }

    public void onclick_park(View view) {
        select(PARK);
    }

    public void onclick_hotel(View view) {
        select(HOTEL);
    }

    public void onclick_restaurant(View view) {
        select(RESTAURANT);
    }

    public void onclick_shop(View view) {
        select(SHOP);
    }

    /**
     * "All" is a plain button outside the radio group, so the group is cleared by hand to leave no
     * category checked; this takes rbtn_scenic's parent to be that group.
     */
    public void onclick_btnall(View view) {
        ((RadioGroup) rbtn_scenic.getParent()).clearCheck();
        select("");
    }
}
