/*
 * Renders one MZBanner page from a MyStrategyListBean, using the same layout and views as
 * BannerViewHolder. createView must run before onBind, because onBind uses the view fields it
 * sets. The tap opens the note's page with the note's content, not a summary, as the fourth
 * argument to RequestHtmlData.hrefHtmlPage.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.android.common.Constant;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.ylq.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 推荐线路 One page of the destination tab's route banner for a travel note of the region: its
 * cover and title; a tap opens the note's page.
 */
public class BannerViewHolderQDN implements MZViewHolder<MyStrategyListBean> {
    private ImageView img;
    private TextView title;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_route, null);
        img = (ImageView) view.findViewById(R.id.item_banner_route_img);
        title = (TextView) view.findViewById(R.id.item_banner_route_title);
        return view;
    }

    @Override
    public void onBind(Context context, int position, final MyStrategyListBean data) {
        // The default banner image shows while the cover loads and when it cannot be loaded.
        Glide.with(context).load(data.getCover())
                .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                .error(com.dravevel.guide.R.mipmap.banner_default)
                .into(img);
        title.setText(data.getTitle());
        // The listener is reset on every bind and captures the final data, so a recycled page
        // always opens its current note.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the id into the text hrefHtmlPage expects, so an id of 42 is
                // sent as "42".
                RequestHtmlData.hrefHtmlPage(Constant.STRATEGY, data.getId() + "", data.getTitle(), data.getContent(), data.getCover(), "", true);
            }
        });
    }
}
