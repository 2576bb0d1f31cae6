/*
 * Binds home-page scenic spot rows from a ScenicEntity: name, level badge, score, rounded picture,
 * ticket price or free label, review and product counts, address and recommend badge. A click on
 * the row container opens the spot's HTML page with its summary and resource code. Each optional
 * element is explicitly shown or hidden on every bind, so the row reflects only the current
 * entity.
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
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.ylq.R;

import java.util.List;

/**
 * 首页景点推荐信息
 *
 */
public class PageOneScenicAdapter extends CommonAdapter<ScenicEntity> {

    public PageOneScenicAdapter(Context context, List<ScenicEntity> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final ScenicEntity resource) {
        holder.setText(R.id.item_scenic_name, resource.getName());
        // The level text is set before its visibility is decided, so a level name that
        // Utils.isnotNull rejects is still written and then hidden.
        holder.setText(R.id.item_scenic_level,resource.getLevelName());
        if (Utils.isnotNull(resource.getLevelName())) {
            holder.setVisible(R.id.item_scenic_level, true);
        } else {
            holder.setVisible(R.id.item_scenic_level, false);
        }
        holder.setText(R.id.item_scenic_score,resource.getCommentLevel()+"分");
        Glide.with(mContext).load(resource.getPicture()).transform(new GlideRoundTransform(mContext,Utils.px2dip(mContext,8))).
                error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView)holder.getView(R.id.item_scenic_img));
        // A price counts as paid only when Utils.isnotNull accepts it and it is not exactly
        // "0.00". Otherwise the free label shows instead of the price block. The check is a plain
        // string match, so "0" or "0.0" is shown as a price.
        if (Utils.isnotNull(resource.getTicketPrice())&&!"0.00".equals(resource.getTicketPrice())) {
            holder.setVisible(R.id.item_scenic_free, false);
            holder.setVisible(R.id.item_scenic_ll_price, true);
            holder.setText(R.id.item_scenic_price,resource.getTicketPrice());
        } else {
            holder.setVisible(R.id.item_scenic_free, true);
            holder.setVisible(R.id.item_scenic_ll_price, false);
        }
        holder.setText(R.id.item_scenic_comment_total,resource.getCommentNum()+"条评论");
        holder.setText(R.id.item_scenic_product,resource.getProductNum()+"个相关产品");
        holder.setText(R.id.item_scenic_address,resource.getAddress());
        // Only the exact string "1" shows the recommend badge.
        if("1".equals(resource.getRecommend())){
            holder.setVisible(R.id.item_scenic_recommend,true);
        }else{
            holder.setVisible(R.id.item_scenic_recommend,false);
        }
        holder.setOnClickListener(R.id.item_scenic_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHtmlData.hrefHtmlPage(Constant.SCENIC,resource.getId(),resource.getName(),resource.getSummary(),resource.getPicture(),resource.getResourcecode(),true);
            }
        });
    }
}
