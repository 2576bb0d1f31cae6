/*
 * Shows the names of nearby places of one category in a vertical list. newInstance stores the tab
 * title in the arguments, and onCreateView builds the RecyclerView and its NearSpotAdapter.
 * onActivityCreated runs after the view exists. It turns the title into a category number, asks
 * getNearList for the first page and hands the names to the adapter. The adapter field is set in
 * onCreateView and read in the request callback, so the request must not start before the view is
 * built.
 */
package com.dravevel.android.fragment.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.guide.NearSpotAdapter;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 附近 One category of what is near the user's last place (the site's centre before any fix),
 * named by its tab title, a row per place.
 */
public class GuideFragment extends Fragment {

    /**
     * The categories in the order getNearList numbers them from 1.
     */
    private static final List<String> TYPES = Arrays.asList("景区", "酒店", "餐馆", "购物", "娱乐");

    private NearSpotAdapter adapter;

    /**
     * The title must be one of TYPES. It is kept in the arguments, so it survives the system
     * recreating the fragment.
     */
    public static GuideFragment newInstance(String title) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NearSpotAdapter(getContext());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String lat = SpFile.getString("lastLat");
        String lng = SpFile.getString("lastLng");
        // Both coordinates fall back together, so a saved latitude is never paired with the
        // default longitude.
        if (!Utils.isnotNull(lat) || !Utils.isnotNull(lng)) {
            lat = Config.COMMON_LAT;
            lng = Config.COMMON_LNG;
        }
        // The category number is the title's position in TYPES plus one: "酒店" at index 1 gives
        // "2", and a title not in the list gives -1 + 1 = "0".
        String type = (TYPES.indexOf(getArguments().getString("title")) + 1) + "";
        // The query is fixed at distance "10", page "1" and ten rows, in the order type, distance,
        // longitude, latitude, page, limit.
        RequestData.getNearList(type, "10", lng, lat, "1", "10", new HttpCallBack<NearResource>(NearResource.class, getContext()) {
            @Override
            public void success(HttpResultBean<NearResource> bean) {
                List<String> names = new ArrayList<>();
                // getDatas is an empty list when the reply has no datas array, so an empty reply
                // hands the adapter an empty list.
                for (NearResource resource : bean.getDatas()) {
                    names.add(resource.getName());
                }
                adapter.setData(names);
            }
        });
    }
}
