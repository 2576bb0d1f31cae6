/*
 * Binds scenic-area rows showing cover, name, viewer count against capacity, and weather text from
 * the bean's weather info. Each row has two tap targets. The camera icon opens VideoPlayActivity
 * with the area's monitor path. The rest of the row opens a web detail page through
 * RequestHtmlData, whose address combines the area id with the region held in
 * TabDestinationFragment's static field.
 */
package com.dravevel.android.adapter.guide.scenery;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.SceneryListBean;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.android.ui.destination.TabDestinationFragment;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Describe:  景区适配器
 */
public class SceneryListAdapter extends RecyclerBaseAdapter<SceneryListBean, SceneryListAdapter.MyHolder> {

    public SceneryListAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_scenery_list, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // bean is final because both click listeners capture it.
        final SceneryListBean bean = list.get(position);
        holder.view_pic.setImageURI(bean.getCover());
        // Shows "current/total" only when both the view count and the maximum are present.
        // Otherwise txt_current is cleared and only txt_total shows text.
        if (Utils.isnotNull(bean.getViewNum()) && Utils.isnotNull(bean.getMaxBearing())) {
            // Concatenating "" makes the value a String, so the CharSequence form of setText is
            // used.
            holder.txt_current.setText(bean.getViewNum() + "");
            holder.txt_total.setText("/" + bean.getMaxBearing());
        } else {
            holder.txt_current.setText("");
            holder.txt_total.setText("暂无");
        }
        holder.txt_name.setText(bean.getName() + "");
        holder.txt_renshu.setText("正在围观:" + bean.getViewNum());
        // Comfort and condition text are each set only when weatherInfo and that sub-object are
        // non-null, so sparse weather data does not throw a NullPointerException.
        if (bean.getWeatherInfo() != null && bean.getWeatherInfo().getComf() != null) {
            holder.txt_comfortable.setText(bean.getWeatherInfo().getComf().getTxt());
        }
        if (bean.getWeatherInfo() != null && bean.getWeatherInfo().getCond() != null) {
            holder.txt_weather.setText(bean.getWeatherInfo().getCond().getTxt());
            holder.txt_du.setText(bean.getWeatherInfo().getCond().getTxt());
        }
        // The icon has its own listener, so a tap on it starts playback, while taps elsewhere
        // reach the row listener below.
        holder.img_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,VideoPlayActivity.class);
                // The monitor path goes under "CONTENT", taken from the bean captured at the
                // latest binding of this row.
                intent.putExtra("CONTENT",bean.getMonitorPath());
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For id 12 the address starts "exploreScenic-desc.html?id=12".
                // TabDestinationFragment.region is appended as read at tap time, not at bind time.
                String webAdr = "exploreScenic-desc.html?id="+bean.getId();
                RequestHtmlData.hrefHtmlPage(webAdr+TabDestinationFragment.region);
            }
        });
    }

    /**
     * Row holder that finds each view once when the row layout is inflated, so rebinding a
     * recycled row reuses them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;

        TextView txt_Load, txt_current, txt_total, txt_comfortable, txt_weather, txt_du, txt_info, txt_renshu, txt_name;

        ImageView img_intent;

        public MyHolder(View itemView) {
            super(itemView);
            // view_pic comes from com.dravevel.guide.R, while the other ids come from the app's R.
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_Load = (TextView) itemView.findViewById(R.id.txt_Load);
            txt_current = (TextView) itemView.findViewById(R.id.txt_current);
            txt_total = (TextView) itemView.findViewById(R.id.txt_total);
            txt_comfortable = (TextView) itemView.findViewById(R.id.txt_comfortable);
            txt_weather = (TextView) itemView.findViewById(R.id.txt_weather);
            txt_du = (TextView) itemView.findViewById(R.id.txt_du);
            txt_info = (TextView) itemView.findViewById(R.id.txt_info);
            txt_renshu = (TextView) itemView.findViewById(R.id.txt_renshu);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            img_intent = (ImageView) itemView.findViewById(R.id.img_intent);
        }
    }

}
