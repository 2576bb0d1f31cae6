/*
 * Builds a RecyclerView list of search result cards from GlobalSearchBean items, using the list
 * and inflater inherited from RecyclerBaseAdapter. Each card is one holder whose LinearLayout is
 * cleared and refilled on every bind. The refill adds one inflated row per entry of the bean's
 * result lists, grouped by kind. Each row shows the text picked by getValue and a type label from
 * typeMap. Rows for food, scenic spots, hotels, activity and news open a page through
 * RequestHtmlData.hrefHtmlPage, passing a Constant for the kind and the entry's id. The other
 * kinds get no click listener.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.android.common.Constant;
import com.dravevel.android.entity.GlobalSearchBean;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.ylq.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Use:全局搜索适配器
 */
public class GlobalSearchAdapter extends RecyclerBaseAdapter<GlobalSearchBean, GlobalSearchAdapter.MyHolder>{

    /**
     * Type labels keyed by the name of each list in the bean. sourceType_1 is the scenic spots and
     * opens Constant.SCENIC when clicked; sourceType_2 is the hotels and opens Constant.HOTEL.
     */
    private static Map<String, String> typeMap = new HashMap<>();

    static {
        // Filled once when the class loads. Keys match the list names used in onBindViewHolder. A
        // key missing here would make typeMap.get return null, and TextView shows null text as an
        // empty label.
        typeMap.put("sourceType_3","旅行社");
        typeMap.put("sourceType_8","美食");
        typeMap.put("sourceType_2","酒店");
        typeMap.put("sourceType_1","景区");
        typeMap.put("activity","游记攻略");
        typeMap.put("destination","目的地");
        typeMap.put("picture","图片");
        typeMap.put("type_news","新闻");
        typeMap.put("video","视频");
    }


    public GlobalSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached (false), so the root's layout params suit the
        // RecyclerView, which attaches the view itself.
        View v = inflater.inflate(R.layout.adapter_global_search, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Each bean is one card whose result lists are added as rows into ll_content. The order of
        // the loops below is the order rows appear: food, scenic spots, hotels, sourceType_3,
        // activity, destination, news, video, picture.
        GlobalSearchBean bean = list.get(position);
        // The holder may be recycled from another position, so the previous bean's rows are
        // dropped first. Without this the card would keep the old rows and append the new ones
        // after them.
        holder.ll_content.removeAllViews();


        // info is final so the anonymous click listener can capture the entry it was built for. An
        // empty list adds no rows; a null list would throw NullPointerException in the for-each.
        for (final GlobalSearchBean.DataInfo info: bean.getSourceType_8()) {
            // Inflated with no parent, so the root layout params from the row XML are not applied;
            // ll_content gives the row its default params in addView.
            View v = inflater.inflate(R.layout.adapter_global_search_customer, null);
            TextView txt_value = (TextView) v.findViewById(R.id.txt_value);
            TextView txt_type = (TextView) v.findViewById(R.id.txt_type);
            txt_value.setText(getValue(info));
            txt_type.setText(typeMap.get("sourceType_8"));
            holder.ll_content.addView(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the food type constant and this entry's id; the remaining arguments
                    // are fixed values.
                    RequestHtmlData.hrefHtmlPage(Constant.FOOD, info.getId(), "", "", "", "", true);
                }
            });
        }

        for (final GlobalSearchBean.DataInfo info: bean.getSourceType_1()) {
            View v = inflater.inflate(R.layout.adapter_global_search_customer, null);
            TextView txt_value = (TextView) v.findViewById(R.id.txt_value);
            TextView txt_type = (TextView) v.findViewById(R.id.txt_type);
            txt_value.setText(getValue(info));
            txt_type.setText(typeMap.get("sourceType_1"));
            holder.ll_content.addView(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestHtmlData.hrefHtmlPage(Constant.SCENIC, info.getId(), "", "", "", "", true);
                }
            });
        }

        for (final GlobalSearchBean.DataInfo info: bean.getSourceType_2()) {
            View v = inflater.inflate(R.layout.adapter_global_search_customer, null);
            TextView txt_value = (TextView) v.findViewById(R.id.txt_value);
            TextView txt_type = (TextView) v.findViewById(R.id.txt_type);
            txt_value.setText(getValue(info));
            txt_type.setText(typeMap.get("sourceType_2"));
            holder.ll_content.addView(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestHtmlData.hrefHtmlPage(Constant.HOTEL, info.getId(), "", "", "", "", true);
                }
            });
        }

        // Rows of this kind get text and a label only, with no click listener set; the same holds
        // for destination, video and picture below.
        for (final GlobalSearchBean.DataInfo info: bean.getSourceType_3()) {
            View v = inflater.inflate(R.layout.adapter_global_search_customer, null);
            TextView txt_value = (TextView) v.findViewById(R.id.txt_value);
            TextView txt_type = (TextView) v.findViewById(R.id.txt_type);
            txt_value.setText(getValue(info));
            txt_type.setText(typeMap.get("sourceType_3"));
            holder.ll_content.addView(v);
        }

        for (final GlobalSearchBean.DataInfo info: bean.getActivity()) {
            View v = inflater.inflate(R.layout.adapter_global_search_customer, null);
            TextView txt_value = (TextView) v.findViewById(R.id.txt_value);
            TextView txt_type = (TextView) v.findViewById(R.id.txt_type);
            txt_value.setText(getValue(info));
            txt_type.setText(typeMap.get("activity"));
            holder.ll_content.addView(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestHtmlData.hrefHtmlPage(Constant.STRATEGY, info.getId(), "", "", "", "", true);
                }
            });
        }

        for (final GlobalSearchBean.DataInfo info: bean.getDestination()) {
            View v = inflater.inflate(R.layout.adapter_global_search_customer, null);
            TextView txt_value = (TextView) v.findViewById(R.id.txt_value);
            TextView txt_type = (TextView) v.findViewById(R.id.txt_type);
            txt_value.setText(getValue(info));
            txt_type.setText(typeMap.get("destination"));
            holder.ll_content.addView(v);
        }
        for (final GlobalSearchBean.DataInfo info: bean.getType_news()) {
            View v = inflater.inflate(R.layout.adapter_global_search_customer, null);
            TextView txt_value = (TextView) v.findViewById(R.id.txt_value);
            TextView txt_type = (TextView) v.findViewById(R.id.txt_type);
            txt_value.setText(getValue(info));
            txt_type.setText(typeMap.get("type_news"));
            holder.ll_content.addView(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestHtmlData.hrefHtmlPage(Constant.NEWS, info.getId(), "", "", "", "", true);
                }
            });
        }
        for (final GlobalSearchBean.DataInfo info: bean.getVideo()) {
            View v = inflater.inflate(R.layout.adapter_global_search_customer, null);
            TextView txt_value = (TextView) v.findViewById(R.id.txt_value);
            TextView txt_type = (TextView) v.findViewById(R.id.txt_type);
            txt_value.setText(getValue(info));
            txt_type.setText(typeMap.get("video"));
            holder.ll_content.addView(v);
        }
        for (final GlobalSearchBean.DataInfo info: bean.getPicture()) {
            View v = inflater.inflate(R.layout.adapter_global_search_customer, null);
            TextView txt_value = (TextView) v.findViewById(R.id.txt_value);
            TextView txt_type = (TextView) v.findViewById(R.id.txt_type);
            txt_value.setText(getValue(info));
            txt_type.setText(typeMap.get("picture"));
            holder.ll_content.addView(v);
        }
    }

    /**
     * Returns the first non-empty of name, channelName, regionName and title, falling back to an
     * empty string. TextUtils.isEmpty treats null and "" alike. Example: name "", channelName null
     * and regionName "East Lake" returns "East Lake".
     */
    public String getValue(GlobalSearchBean.DataInfo bean) {
        return !TextUtils.isEmpty(bean.getName()) ? bean.getName() :
                (!TextUtils.isEmpty(bean.getChannelName()) ? bean.getChannelName() :
                        (!TextUtils.isEmpty(bean.getRegionName()) ? bean.getRegionName() :
                                (!TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : "")));
    }

    /**
     * Inner holder that caches only ll_content. It is found once when the card view is created, so
     * each bind can clear and refill it without another lookup.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_content;

        public MyHolder(View itemView) {
            super(itemView);
            ll_content = (LinearLayout)itemView.findViewById(R.id.ll_content);
        }
    }
}
