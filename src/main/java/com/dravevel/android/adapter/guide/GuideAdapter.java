/*
 * Shows guides in a RecyclerView, binding each guide's picture, name and region name into an
 * inflated guide_adapter_guide row. Tapping a row starts MapInformationActivity with an Intent
 * built from Config settings plus the tapped guide's id. Items come from the inherited list, so
 * the base class's setData and add methods control what is shown.
 */
package com.dravevel.android.adapter.guide;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.GuideBean;
import com.dravevel.common.ylq.R;
import com.dravevel.guide.MapInformationActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 导游适配器
 */

public class GuideAdapter extends RecyclerBaseAdapter<GuideBean, GuideAdapter.MyHolder> {
    public GuideAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View v = inflater.inflate(R.layout.guide_adapter_guide, parent, false);
        MyHolder vHolder = new MyHolder(v);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Declared final so the click listener below can capture the bean for this position.
        final GuideBean bean = list.get(position);
        holder.view_pic.setImageURI(bean.getPath());
        holder.txt_name.setText(bean.getName());
        holder.txt_description.setText(bean.getRegionName());
        // The listener is set on every bind, so a recycled holder opens the guide it currently
        // shows, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MapInformationActivity.class );
                intent.putExtra("url", Config.BASEURL);
                intent.putExtra("htmlurl", Config.HTMLURL);
                intent.putExtra("lang", Config.LANG);         //语言
                intent.putExtra("sitecode", Config.SITECODE);
                intent.putExtra("region", Config.REGION);
                // The app id is a fixed value, while every other extra except ID comes from
                // Config.
                intent.putExtra("appid", "16435");
                intent.putExtra("city", Config.CITY_NAME);
                intent.putExtra("lat", Config.COMMON_LAT);
                intent.putExtra("lng", Config.COMMON_LNG);
                intent.putExtra("about",Config.about);
                intent.putExtra("ID",bean.getId());
                context.startActivity(intent);

            }
        });
    }

    /**
     * Looks up the row's views once, so binding does not search the view tree again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView view_pic;
        TextView txt_name;
        TextView txt_description;

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_description = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_description);
        }
    }
}
