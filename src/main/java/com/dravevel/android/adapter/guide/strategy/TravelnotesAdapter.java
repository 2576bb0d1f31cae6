/*
 * Shows travel-note rows with cover, author avatar and name, region, digest and counts. The update
 * date is split into day, year and English month name by parsing the update-time string against
 * the shared static monthMap. Tapping a row hands the note's id, title, content and cover to
 * RequestHtmlData.hrefHtmlPage under Constant.STRATEGY.
 */
package com.dravevel.android.adapter.guide.strategy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe:  游记
 */
public class TravelnotesAdapter extends RecyclerBaseAdapter<MyStrategyListBean, TravelnotesAdapter.MyHolder> {

    public TravelnotesAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_travelnotes, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final MyStrategyListBean bean = list.get(position);
        holder.view_pic.setImageURI(bean.getCover());
        try {
            // Expects "YYYY-MM-DD hh:mm": splitting on "-" gives year, two-digit month and "DD
            // hh:mm", and splitting that on a space gives the day. A string with fewer than three
            // dash parts throws before any view is set, and the empty catch leaves all three date
            // views as they were.
            if (!TextUtils.isEmpty(bean.getUpdateTime())) {
                String[] values = bean.getUpdateTime().split("-");
                if (!TextUtils.isEmpty(values[2])) {
                    String[] days = values[2].split(" ");
                    holder.txt_day.setText(days[0]);
                }
                holder.txt_year.setText(values[0]);
                // The month key must be the zero-padded text between the first two dashes, e.g.
                // "03" maps to "March"; any other form finds no entry.
                holder.txt_month.setText(monthMap.get(values[1]));
            }
        } catch (Exception e) {}
        // The recommend badge shows when getRecommend() is 0 and is removed from layout (GONE) for
        // any other value.
        holder.item_strategy_recommend.setVisibility(bean.getRecommend() == 0 ? View.VISIBLE : View.GONE);
        holder.txt_title.setText(bean.getTitle());
        holder.txt_content.setText(bean.getDigest());
        holder.txt_name.setText(bean.getNickname());
        holder.txt_adr.setText(bean.getRegionName());
        // Counts are concatenated with "" so setText receives a String.
        holder.txt_zan.setText(bean.getGivepoint() + "");
        holder.txt_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.txt_collect.setText(bean.getCollection() + "");
        holder.txt_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.txt_comment.setText(bean.getComment() + "");
        holder.view_head.setImageURI(bean.getHead());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed as a string and the sixth argument is an empty string; all
                // values come from the bean captured at bind time.
                RequestHtmlData.hrefHtmlPage(Constant.STRATEGY, bean.getId() + "", bean.getTitle(), bean.getContent(), bean.getCover(), "", true);
            }
        });
    }

    /**
     * Row holder that finds all thirteen views once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic, view_head;

        TextView txt_month, txt_year, txt_day, txt_title, txt_content, txt_name, txt_adr, txt_zan, txt_collect, txt_comment;
        ImageView item_strategy_recommend;


        public MyHolder(View itemView) {
            super(itemView);
            // view_pic comes from com.dravevel.guide.R, while the other ids come from the app's R.
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            view_head = (SimpleDraweeView) itemView.findViewById(R.id.view_head);
            txt_month = (TextView) itemView.findViewById(R.id.txt_month);
            txt_year = (TextView) itemView.findViewById(R.id.txt_year);
            txt_day = (TextView) itemView.findViewById(R.id.txt_day);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_adr = (TextView) itemView.findViewById(R.id.txt_adr);
            txt_zan = (TextView) itemView.findViewById(R.id.txt_zan);
            txt_collect = (TextView) itemView.findViewById(R.id.txt_collect);
            txt_comment = (TextView) itemView.findViewById(R.id.txt_comment);
            item_strategy_recommend = (ImageView)itemView.findViewById(R.id.item_strategy_recommend);
        }
    }

    /**
     * Static and shared by every instance. The static block below fills it once with keys "01" to
     * "12" mapped to English month names, and it is only read after that.
     */
    private static Map<String, String> monthMap = new HashMap<String, String>();

    static {
        monthMap.put("01", "January");
        monthMap.put("02", "February");
        monthMap.put("03", "March");
        monthMap.put("04", "April");
        monthMap.put("05", "May");
        monthMap.put("06", "June");
        monthMap.put("07", "July");
        monthMap.put("08", "August");
        monthMap.put("09", "September");
        monthMap.put("10", "October");
        monthMap.put("11", "November");
        monthMap.put("12", "December");
    }

}
