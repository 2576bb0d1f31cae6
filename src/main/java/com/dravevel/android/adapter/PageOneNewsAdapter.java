/*
 * Binds hot-topic tiles from a NewsEntity. Only the cover image is shown, rounded with a radius
 * from Utils.px2dip(mContext, 5) rather than the 8 used by the other home-page adapters. The time
 * and name views are hidden. The image itself is the click target and opens the strategy HTML
 * page.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.ylq.R;

import java.util.List;

/**
 * 热门话题
 *
 */
public class PageOneNewsAdapter extends CommonAdapter<NewsEntity> {
    public PageOneNewsAdapter(Context context, List<NewsEntity> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final NewsEntity news) {
        Glide.with(mContext).load(news.getCover()).transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 5)))
                .placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView)holder.getView(R.id.item_hot_topic_img));
        // Time and name are hidden on every bind, so the tile shows only the picture.
        holder.setVisible(R.id.item_hot_topic_time, false);
        holder.setVisible(R.id.item_hot_topic_name, false);
        holder.setOnClickListener(R.id.item_hot_topic_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The channel name, not a title, is passed as the page title, followed by the
                // summary and the cover.
                RequestHtmlData.hrefHtmlPage(Constant.STRATEGY,""+news.getId(),news.getChannelName(),news.getSummary(),news.getCover(),"",true);
            }
        });
    }
}
