/*
 * Shows local reviews in a RecyclerView, one row per LocalSaidBean, built from the
 * adapter_localsaid layout. onBindViewHolder fills the reviewer's avatar, nickname, rating and
 * comment. It then maps the bean's type string to a Chinese category label and a detail-page
 * address. Tapping the resource name opens that address through RequestHtmlData.hrefHtmlPage.
 */
package com.dravevel.android.adapter.guide.Local;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.LocalSaidBean;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 本地说
 */
public class LocalsaidAdapter extends RecyclerBaseAdapter<LocalSaidBean, LocalsaidAdapter.MyHolder> {
    private String adapterType;
    private static final String spot = "spot";
    public LocalsaidAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_localsaid, parent, false);
        return new MyHolder(v);
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        String typeName = "";
        String htmlUrl = "";
        // The four type strings are checked in order, and at most one branch matches. If the type
        // matches none of them, typeName and htmlUrl stay empty and txt_target stays hidden.
        final LocalSaidBean bean = list.get(position);
        holder.txt_content.setText(bean.getComment());
        holder.ratingbar.setRating(bean.getStar());
        // Only travel_notes rows show txt_target; it is hidden first so that other rows do not
        // keep it.
        holder.txt_target.setVisibility(View.GONE);
        if ("travel_notes".equals(bean.getType())) {
            holder.txt_target.setText(bean.getTarget());
            holder.txt_target.setVisibility(View.VISIBLE);
            typeName = "游记攻略";
            // Each address is a Constant prefix followed by the bean's reId. For example, type
            // "sourceType_2" gives HOTEL_HTML + reId and the label "酒店".
            htmlUrl = Constant.STRATEGY_HTML + bean.getReId();
        } else if ("sourceType_8".equals(bean.getType())) {
            typeName = "美食";
            htmlUrl = Constant.FOOD_HTML + bean.getReId();
        } else if ("sourceType_2".equals(bean.getType())) {
            typeName = "酒店";
            htmlUrl = Constant.HOTEL_HTML + bean.getReId();
        } else if ("sourceType_1".equals(bean.getType())) {
            typeName = "景区";
            htmlUrl = Constant.SCENIC_HTML + bean.getReId();
        }
        // label is the resource name only when Utils.isnotNull accepts it, and an empty string
        // otherwise. That way txt_from_name always gets a value, which also clears any text left
        // on a recycled row.
        String label = "";
        if(Utils.isnotNull(bean.getResourceName())) {
            label = bean.getResourceName();
        }

        // The placeholder "暂无" is added only when label is empty. A named hotel therefore reads
        // "来自 酒店-" with the name shown in txt_from_name beside it, while an unnamed one reads "来自
        // 酒店-暂无".
        holder.txt_from.setText("来自 "+typeName+"-"+(Utils.isnotNull(label)?"":"暂无"));
        holder.txt_from_name.setText(label);
        holder.txt_name.setText(bean.getNickName());
        holder.view_pic.setImageURI(bean.getHead());

        // htmlUrl is reassigned in the branches above, so it is copied into a final local that the
        // click listener can capture.
        final String finalHtmlUrl = htmlUrl;
        holder.txt_from_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    RequestHtmlData.hrefHtmlPage(finalHtmlUrl);

            }
        });
    }

    /**
     * Caches the row's child views so that binding does not repeat findViewById. view_pic is
     * looked up through the com.dravevel.guide R class, and the other views through
     * com.dravevel.common.ylq.R.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView view_pic;//头像
        TextView txt_name;//昵称
        RatingBar ratingbar;//评星
        TextView txt_content;//评论内容
        TextView txt_from;//来自
        TextView txt_target;//攻略目的地
        TextView txt_from_name;//来自名字

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            ratingbar = (RatingBar) itemView.findViewById(R.id.ratingbar);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            txt_from = (TextView) itemView.findViewById(R.id.txt_from);
            txt_target = (TextView) itemView.findViewById(R.id.txt_target);
            txt_from_name = (TextView) itemView.findViewById(R.id.txt_from_name);
        }
    }
}
