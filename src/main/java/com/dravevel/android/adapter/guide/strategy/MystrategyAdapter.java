/*
 * Lists the user's own guides with the same row layout and fields as the draft list. A tap
 * branches on the guide's status. Status 10 fetches the full detail over HTTP and opens
 * TravelsContentActivity with it as JSON. Every other status opens the notes-detail web page for
 * that id, with the region from TabDestinationFragment appended. The status comes from the bean
 * captured at bind time.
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
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.destination.TabDestinationFragment;
import com.dravevel.android.ui.guide.strategy.TravelsContentActivity;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.List;

/**
 * Describe:  我的 攻略列表
 */
public class MystrategyAdapter extends RecyclerBaseAdapter<MyStrategyListBean, MystrategyAdapter.MyHolder> {

    public MystrategyAdapter(Context context) {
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
        holder.txt_adr.setText(TextUtils.isEmpty(bean.getRegionName()) ? "暂无" : bean.getRegionName());
        holder.txt_collect.setText(bean.getCollection() + "");
        // Unlike the draft list, text fields here also get "" appended, so every setText call
        // receives a String.
        holder.txt_content.setText(bean.getDigest() + "");
        holder.txt_ping.setText(bean.getComment() + "");
        holder.txt_title.setText(bean.getTitle() + "");
        holder.txt_zan.setText(bean.getGivepoint() + "");
        holder.txt_time.setText(bean.getUpdateTime() + "");
        // The cover is also made a String before setImageURI parses it as a URI.
        holder.view_pic.setImageURI(bean.getCover() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any status other than 10 takes the web path, including values this code does not
                // list.
                if (bean.getStatus() != 10) {
                    // For id 7 the page is "notes-detail.html?id=7", followed by the region value
                    // read at tap time.
                    RequestHtmlData.hrefHtmlPage("notes-detail.html?id=" + bean.getId() + TabDestinationFragment.region);
                } else {
                    // Same fetch as the draft list: nothing opens unless the result holds data,
                    // and the callback's bean and list shadow the row bean and the adapter list.
                    RequestData.getSreategyDetail(bean.getId() + "", new HttpCallBack<StrategyDetail>(StrategyDetail.class, context) {
                        @Override
                        public void success(HttpResultBean<StrategyDetail> bean) {
                            if (bean.getData() != null) {
                                Intent intent = new Intent(context, TravelsContentActivity.class);
                                StrategyDetail strategyDetail = bean.getData();
                                List<TravelsContentBean> list = strategyDetail.createTravelsContentBeans();
                                Gson gson = new Gson();
                                String result = gson.toJson(list);
                                // The converted content travels as a Gson JSON string under
                                // "array", with the detail's own id, not the row's, under "ID".
                                intent.putExtra("array", result);
                                intent.putExtra("ID", strategyDetail.getId() + "");
                                context.startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Holder mirrors the draft list's holder field for field, for the shared layout.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;

        TextView txt_adr, txt_title, txt_content, txt_time, txt_zan, txt_collect, txt_ping;


        public MyHolder(View itemView) {
            super(itemView);
            // view_pic comes from com.dravevel.guide.R, while the other ids come from the app's R.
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
