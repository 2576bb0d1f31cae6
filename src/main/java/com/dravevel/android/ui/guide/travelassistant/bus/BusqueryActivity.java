/*
 * Runs a bus query from a start place to an end place: it turns typed addresses into coordinates,
 * then opens the result screen, and keeps a history of past queries in shared storage. A location
 * fix supplies the city and the current position. A search sends one address lookup per filled
 * field, and each lookup posts its coordinates to MyHandler with what 1 or 2. The handler calls
 * intent() once both ends and the city are known. intent() records the query in the list and in
 * storage, then starts QueryresultActivity. The footer view wipes the history.
 */
package com.dravevel.android.ui.guide.travelassistant.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.dravevel.android.adapter.guide.travelassistant.bus.BusqueryAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.travels.LocationBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.android.view.mapview.impl.GaoDeMapManager;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BusqueryActivity extends BaseActivity {
    /**
     * Preference key under which the history is stored as a JSON string array.
     */
    private static final String LOCAL_SAVE_KEY = "com.dravevel.android.ui.guide.travelassistant.bus.data";
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.edt_mylocation)
    EditText edt_mylocation;
    @BindView(R.id.edt_toLocation)
    EditText edt_toLocation;
    private BusqueryAdapter adapter;
    private MyHandler handler = new MyHandler(this);
    /**
     * Current position as "longitude,latitude", used for any end left blank.
     */
    private String location;//定位
    private String city;
    /**
     * Hint texts: TAG marks a field that stands for the current position; TAG1 and TAG2 are the
     * plain end and start prompts.
     */
    private final String TAG = "我的位置", TAG1 = "输入终点", TAG2 = "输入起点";

    private String startLocation;//起始地位置
    private String endLocation;//终点位置

    /**
     * Guards intent(), so one search opens the result screen and adds history at most once.
     */
    private boolean isIntent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busquery);
        ButterKnife.bind(this);
        headView.setTitle("公交查询");
        headView.setMenuText("附近公交站");
        headView.setMenuShown(true);
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Intent intent = new Intent(BusqueryActivity.this, NearbusstationActivity.class);
                startActivity(intent);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_guide_divider_1_item));
        View v = LayoutInflater.from(this).inflate(R.layout.view_recyle_delete_history, null);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        // Tapping the footer row clears the whole history.
        recyclerView.addFootView(v);
        adapter = new BusqueryAdapter(this);
        adapter.addAll(get());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(dividerItemDecoration);

        GaoDeMapManager mapManager = new GaoDeMapManager(null);
        // Fixes from this manager arrive at the handler, whose case 0 expects an AMapLocation.
        mapManager.startLocation(this, true, handler);
    }

    @OnClick(R.id.btn_search)
    public void onclick_search(View view) {
        getlocation();
    }

    @OnClick(R.id.img_change)
    public void onclick_change(View view) {
        String file = edt_mylocation.getText().toString();
        edt_mylocation.setText(edt_toLocation.getText().toString());
        edt_toLocation.setText(file);

        // Hints swap along with the texts and are then relabelled. Example: start hint TAG and end
        // hint TAG1 become start TAG1, renamed to TAG2, while TAG moves to the end field.
        String text = edt_mylocation.getHint().toString();
        edt_mylocation.setHint(edt_toLocation.getHint().toString());
        edt_toLocation.setHint(text);

        String hint = edt_mylocation.getHint().toString();
        if (TAG1.equals(hint)) {
            edt_mylocation.setHint(TAG2);
        }
        String hint1 = edt_toLocation.getHint().toString();
        if (TAG2.equals(hint1)) {
            edt_toLocation.setHint(TAG1);
        }
    }

    /*
* 保存
* */
    private void save(String file) {
        // The whole list is re-read and rewritten with the new entry appended, so entries build up
        // in insertion order, duplicates included.
        List<String> list = get();
        if (list != null) {
            list.add(file);
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        SpFile.putString(LOCAL_SAVE_KEY, str);
    }

    /*
    * 取出
    * */
    private List<String> get() {
        String str = SpFile.getString(LOCAL_SAVE_KEY);
        List<String> list = new ArrayList<>();
        // An empty string, as written by delete(), counts as no history and gives an empty list.
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            List<String> tempList = gson.fromJson(str, new TypeToken<List<String>>() {
            }.getType());
            list.addAll(tempList);
        }
        return list;
    }

    /*
    * 删除
    * */
    private void delete() {
        // Writing an empty string instead of removing the key is enough, since get() treats empty
        // as no history.
        SpFile.putString(LOCAL_SAVE_KEY, "");
        adapter.clear();
    }

    public static class MyHandler extends Handler {
        private WeakReference<BusqueryActivity> activity;

        public MyHandler(BusqueryActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages arriving after the activity was collected are dropped.
            if (this.activity.get() != null) {
                BusqueryActivity activity = this.activity.get();
                switch (msg.what) {
                    case 0:
                        AMapLocation location = (AMapLocation) msg.obj;
                        if (location != null) {
                            // Position is stored longitude first, e.g. 120.1,30.2.
                            activity.city = location.getCity();
                            activity.location = location.getLongitude() + "," + location.getLatitude();
                        }
                        break;
                    case 1:
                        activity.startLocation = msg.obj.toString();
                        // The start coordinates have arrived; the query goes on only if the end
                        // already has a value and the city is known, otherwise it waits for the
                        // other response.
                        if (!TextUtils.isEmpty(activity.endLocation) && !TextUtils.isEmpty(activity.city)) {
                            activity.intent();
                        }
                        break;
                    case 2:
                        activity.endLocation = msg.obj.toString();
                        if (!TextUtils.isEmpty(activity.startLocation) && !TextUtils.isEmpty(activity.city)) {
                            activity.intent();
                        }
                        break;
                }
            }
        }
    }

    public void getlocation() {
        // Reset so this search may open the result screen again.
        isIntent = false;
        String start = edt_mylocation.getHint().toString();
        String end = edt_toLocation.getHint().toString();
        String startAdr = edt_mylocation.getText().toString();
        String endAdr = edt_toLocation.getText().toString();
        // A field whose hint is not TAG must have text; a field with hint TAG may stay empty and
        // then stands for the current position.
        if (!TAG.equals(start) && TextUtils.isEmpty(startAdr)) {
            Toast.makeText(this, "请输入起点", Toast.LENGTH_SHORT).show();
        } else if (!TAG.equals(end) && TextUtils.isEmpty(endAdr)) {
            Toast.makeText(this, "请输入终点", Toast.LENGTH_SHORT).show();
        } else {
            // Both ends start as the current position, and each typed address clears its end so
            // the handler waits for its lookup. Example: start typed, end empty: endLocation is
            // the fix, and the start response alone triggers intent().
            startLocation = location;
            endLocation = location;
            if (!TextUtils.isEmpty(startAdr)) {
                startLocation = "";
                requestLocation(startAdr, 1);
            }
            if (!TextUtils.isEmpty(endAdr)) {
                endLocation = "";
                requestLocation(endAdr, 2);
            }
        }
    }

    private void requestLocation(String address, final int what) {
        RequestData requestData = new RequestData();
        requestData.getLocation(address, new HttpCallBack<LocationBean>(LocationBean.class, this) {
            @Override
            public void success(HttpResultBean<LocationBean> bean) {
                // With no match nothing is posted, so that end stays empty and no result screen
                // opens for this search.
                if (bean.getDatas().isEmpty()) {
                    return;
                }
                LocationBean beans = bean.getDatas().get(0);
                if (beans != null) {
                    // what tells the handler whether these coordinates belong to the start (1) or
                    // the end (2).
                    Message msg = handler.obtainMessage(what, beans.getLocation());
                    handler.sendMessage(msg);
                }
            }
        });
    }

    private void intent() {
        // A second handler call for the same search returns here.
        if (isIntent) {
            return;
        } else {
            isIntent = true;
        }
        String start;
        // Blank fields are labelled 我的位置 in the history and in the result title.
        if (edt_mylocation.getText().toString().equals("")) {
            start = "我的位置";
        } else {
            start = edt_mylocation.getText().toString();
        }
        String end;
        if (edt_toLocation.getText().toString().equals("")) {
            end = "我的位置";
        } else {
            end = edt_toLocation.getText().toString();
        }
        // History entry format is start|coords--end|coords--city, e.g.
        // 我的位置|120.1,30.2--Station|120.3,30.4--CityName.
        String file = start + "|" + startLocation + "--" + end + "|" + endLocation + "--" + city;
        adapter.add(file);
        save(file);
        Intent intent = new Intent(this, QueryresultActivity.class);
        // The result screen gets the names as "start,end", the city, and both coordinate strings.
        intent.putExtra("tag", start + "," + end);
        intent.putExtra("CONTENT", city);
        intent.putExtra("LOCATION1", startLocation);
        intent.putExtra("LOCATION2", endLocation);
        startActivity(intent);
    }
}
