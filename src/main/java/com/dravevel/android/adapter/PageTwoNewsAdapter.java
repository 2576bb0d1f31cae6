/*
 * Binds hot-activity tiles from a NewsEntity: a rounded cover image, the title, and an
 * activity-time line. The image is the click target and opens the strategy HTML page.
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
 * 热门活动条目
 *
 */
public class PageTwoNewsAdapter extends CommonAdapter<NewsEntity> {

    public PageTwoNewsAdapter(Context context, List<NewsEntity> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final NewsEntity news) {
        Glide.with(mContext).load(news.getCover()).placeholder(com.dravevel.guide.R.mipmap.banner_default).
                transform(new GlideRoundTransform(mContext,  Utils.px2dip(mContext, 8))).
                error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView)holder.getView(R.id.item_hot_activity_img));
        // The title is concatenated onto an empty string before display. The open time follows the
        // "活动时间：" (activity time) label.
        holder.setText(R.id.item_hot_activity_name, "" + news.getTitle());
        holder.setText(R.id.item_hot_activity_time, "活动时间：" + news.getOpenTime());
        holder.setOnClickListener(R.id.item_hot_activity_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title, rather than the channel name used by the hot-topic tiles, is passed
                // as the page title, followed by the summary and the cover. The id becomes a
                // String through concatenation with an empty string.
                RequestHtmlData.hrefHtmlPage(Constant.STRATEGY,""+news.getId(),news.getTitle(),news.getSummary(),news.getCover(),"",true);
            }
        });


    }
}
