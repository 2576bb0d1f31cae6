/*
 * Lists saved draft guides with region, title, digest, update time, cover, and like, collect and
 * comment counts. A tap fetches the full guide by id over HTTP. When a non-null detail returns, it
 * is converted into a list of TravelsContentBean, turned into JSON with Gson and passed to
 * TravelsContentActivity. Nothing opens when the response carries no data.
 */
package com.dravevel.android.adapter.guide.strategy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.entity.strategy.StrategyDetail;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.guide.strategy.TravelsContentActivity;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.List;

/**
 * Describe:  草稿攻略列表
 */
public class DraftstrategylistAdapter extends RecyclerBaseAdapter<MyStrategyListBean, DraftstrategylistAdapter.MyHolder> {


    public DraftstrategylistAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_mystrategy, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final MyStrategyListBean bean = list.get(position);
        // A missing or empty region name shows the placeholder text instead.
        holder.txt_adr.setText(TextUtils.isEmpty(bean.getRegionName()) ? "暂无" : bean.getRegionName());
        // Numeric counts are concatenated with "" so setText receives a String.
        holder.txt_collect.setText(bean.getCollection() + "");
        holder.txt_content.setText(bean.getDigest());
        holder.txt_ping.setText(bean.getComment() + "");
        holder.txt_title.setText(bean.getTitle());
        holder.txt_zan.setText(bean.getGivepoint() + "");
        holder.txt_time.setText(bean.getUpdateTime());
        holder.view_pic.setImageURI(bean.getCover());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes out as a string. The callback runs only after the request completes,
                // but it still uses the bean captured for the tapped guide.
                RequestData.getSreategyDetail(bean.getId() + "", new HttpCallBack<StrategyDetail>(StrategyDetail.class, context) {
                    @Override
                    public void success(HttpResultBean<StrategyDetail> bean) {
                        if (bean.getData() != null) {
                            Intent intent = new Intent(context, TravelsContentActivity.class);
                            StrategyDetail strategyDetail = bean.getData();
                            List<TravelsContentBean> list = strategyDetail.createTravelsContentBeans();
                            Gson gson = new Gson();
                            // The detail travels as a JSON string under "array" rather than as
                            // objects, with its id as a string under "ID"; TravelsContentActivity
                            // must parse both in these shapes.
                            String result = gson.toJson(list);
                            intent.putExtra("array", result);
                            intent.putExtra("ID", strategyDetail.getId() + "");
                            context.startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Uses the same view ids as the holder in MystrategyAdapter, since both inflate
     * adapter_mystrategy.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;

        TextView txt_adr, txt_title, txt_content, txt_time, txt_zan, txt_collect, txt_ping;

        public MyHolder(View itemView) {
            super(itemView);
            // view_pic comes from com.dravevel.guide.R, so that id must exist in
            // adapter_mystrategy.
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_adr = (TextView) itemView.findViewById(R.id.txt_adr);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            txt_zan = (TextView) itemView.findViewById(R.id.txt_zan);
            txt_collect = (TextView) itemView.findViewById(R.id.txt_collect);
            txt_ping = (TextView) itemView.findViewById(R.id.txt_ping);


        }
    }


}
