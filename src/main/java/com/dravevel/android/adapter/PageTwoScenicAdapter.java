/*
 * Binds scenic spot rows in the item_scenic_two layout from a ScenicEntity. It shows the name, a
 * translucent level badge, score, rounded picture, paid price or free label, review and product
 * counts, address and recommend badge. Every optional view is shown or hidden on each bind, and
 * text fields fall back to "0" or the no-address text. A click on the row container opens the
 * spot's HTML page with its summary, picture and resource code.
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
 * 景点条目
 *
 */

public class PageTwoScenicAdapter extends CommonAdapter<ScenicEntity> {

    public PageTwoScenicAdapter(Context context, List<ScenicEntity> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final ScenicEntity resource) {

        holder.setText(R.id.item_scenic_two_name, resource.getName());
        holder.setText(R.id.item_scenic_two_level, resource.getLevelName());
        if (Utils.isnotNull(resource.getLevelName())) {
            holder.setVisible(R.id.item_scenic_two_level, true);
        } else {
            holder.setVisible(R.id.item_scenic_two_level, false);
        }
        // The level badge's background alpha is set to 190 out of 255 on every bind, whether or
        // not the badge is visible. The result of getBackground is used directly, so the view must
        // have a background drawable.
        holder.getView(R.id.item_scenic_two_level).getBackground().setAlpha(190);
        holder.setText(R.id.item_scenic_two_comment_score, resource.getCommentLevel()+"分");
        Glide.with(mContext).load(resource.getPicture()).
                transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10))).error(com.dravevel.guide.R.mipmap.banner_default).
                placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView)holder.getView(R.id.item_scenic_two_img));
        // This uses the same rule as the home-page scenic row. A price that Utils.isnotNull
        // accepts and that is not exactly "0.00" is shown with the "￥" prefix, for example
        // "￥45.00". Otherwise the free label replaces the price block.
        if (Utils.isnotNull(resource.getTicketPrice())&&!"0.00".equals(resource.getTicketPrice())) {
            holder.setText(R.id.item_scenic_two_price,"￥"+resource.getTicketPrice());

            holder.setVisible(R.id.item_scenic_two_price_ll, true);
            holder.setVisible(R.id.item_scenic_two_price_free, false);
        } else {
            holder.setVisible(R.id.item_scenic_two_price_free, true);
            holder.setVisible(R.id.item_scenic_two_price_ll, false);
        }
        // Counts fall back to "0" and are shown as given, with no unit suffix, unlike the
        // home-page rows.
        holder.setText(R.id.item_scenic_two_comment,Utils.isnotNull(resource.getCommentNum())?resource.getCommentNum(): "0");
        holder.setText(R.id.item_scenic_two_product, Utils.isnotNull(resource.getProductNum())?resource.getProductNum(): "0");
        holder.setText(R.id.item_scenic_two_address, Utils.isnotNull(resource.getAddress()) ? resource.getAddress() : "暂无地址");

        if ("1".equals(resource.getRecommend())) {
            holder.setVisible(R.id.item_scenic_two_recommend, true);
        } else {
            holder.setVisible(R.id.item_scenic_two_recommend, false);
        }
        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHtmlData.hrefHtmlPage(Constant.SCENIC,resource.getId(),resource.getName(),resource.getSummary(),resource.getPicture(),resource.getResourcecode(),true);
            }
        });
    }
}
