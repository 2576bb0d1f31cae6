/*
 * Binds hotel rows in the second-page list from a HotelEntity, reusing the item_scenic_two view
 * ids. The level view is always hidden and the rounded picture comes from getPicture. Each text
 * field falls back to a default when Utils.isnotNull rejects it. Tapping the row container opens
 * the hotel HTML page, passing the name as both text arguments and the picture as the image.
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
import com.dravevel.android.entity.HotelEntity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.ylq.R;

import java.util.List;

/**
 * 酒店条目
 *
 */

public class PageTwoHotelAdapter extends CommonAdapter<HotelEntity> {

    public PageTwoHotelAdapter(Context context, List<HotelEntity> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final HotelEntity resource) {

        holder.setText(R.id.item_scenic_two_name, resource.getName());
        holder.setVisible(R.id.item_scenic_two_level, false);
        holder.setText(R.id.item_scenic_two_comment_score, resource.getCommentLevel() + "分");
        Glide.with(mContext).load(resource.getPicture()).
                transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 5))).error(com.dravevel.guide.R.mipmap.banner_default). placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView)holder.getView(R.id.item_scenic_two_img));
        // Price falls back to "0.00" and is shown after the "￥" prefix. For example, "238" becomes
        // "￥238" and a rejected price becomes "￥0.00".
        String price;
        if (Utils.isnotNull(resource.getPrices())) {
            price = resource.getPrices();
        } else {
            price = "0.00";
        }
        holder.setText(R.id.item_scenic_two_price,"￥"+price);
        // Counts fall back to "0" and the address falls back to the no-address text, so each text
        // view gets a value on every bind.
        holder.setText(R.id.item_scenic_two_comment, Utils.isnotNull(resource.getCommentNum()) ? resource.getCommentNum() : "0");
        holder.setText(R.id.item_scenic_two_product,Utils.isnotNull(resource.getProductNum())?resource.getProductNum()+"" : "0");
        holder.setText(R.id.item_scenic_two_address, Utils.isnotNull(resource.getAddress()) ? resource.getAddress() : "暂无地址");

        // Only "1" shows the recommend badge, and the else branch hides it explicitly.
        if ("1".equals(resource.getRecommend())) {
            holder.setVisible(R.id.item_scenic_two_recommend, true);
        } else {
            holder.setVisible(R.id.item_scenic_two_recommend, false);
        }
        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHtmlData.hrefHtmlPage(Constant.HOTEL,resource.getId(),resource.getName(),resource.getName(),resource.getPicture(),resource.getResourcecode(),true);
            }
        });
    }
}
