/*
 * Fills each home-page hotel recommendation row from a HotelEntity. convert writes the name,
 * address, review count, product count, a star string, score and price into the holder's views. It
 * loads the large logo with rounded corners, toggles the recommend badge, and makes the row
 * container open the hotel's HTML detail page through RequestHtmlData. The class declares no
 * fields of its own, so everything shown comes from the entity passed in.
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
 * 首页酒店推荐适配器
 *
 */
public class PageOneHotelAdapter extends CommonAdapter<HotelEntity> {
    public PageOneHotelAdapter(Context context, List<HotelEntity> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final HotelEntity hotelEntity) {
        holder.setText(R.id.item_hotel_name, hotelEntity.getName());
        holder.setText(R.id.item_hotel_address, hotelEntity.getAddress());
        holder.setText(R.id.item_hotel_comment_total, hotelEntity.getCommentNum() + "条评论");
        holder.setText(R.id.item_hotel_product, hotelEntity.getProductNum() + "个相关产品");
        // Level codes map to star strings: hotelStarLevel_3 gives "★★★" and hotelStarLevel_00
        // gives the unrated label. Any other code, including null, leaves the level view visible
        // with empty text. The literal is the receiver of equals, so a null level raises no
        // exception.
        String level = "";
        holder.setVisible(R.id.item_hotel_level, true);
        if ("hotelStarLevel_1".equals(hotelEntity.getLevel())) {
            level = "★";
        } else if ("hotelStarLevel_2".equals(hotelEntity.getLevel())) {
            level = "★★";
        } else if ("hotelStarLevel_3".equals(hotelEntity.getLevel())) {
            level = "★★★";
        } else if ("hotelStarLevel_4".equals(hotelEntity.getLevel())) {
            level = "★★★★";
        } else if ("hotelStarLevel_5".equals(hotelEntity.getLevel())) {
            level = "★★★★★";
        } else if ("hotelStarLevel_00".equals(hotelEntity.getLevel())) {
            level = "未分级";
        }
        holder.setText(R.id.item_hotel_level, level);
        holder.setText(R.id.item_hotel_score, hotelEntity.getCommentLevel() + "分");
        // A price that Utils.isnotNull rejects is shown as "0".
        holder.setText(R.id.item_hotel_price, Utils.isnotNull(hotelEntity.getPrices()) ? hotelEntity.getPrices() : "0");
        Glide.with(mContext).load(hotelEntity.getLogobig()).transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 8)))
                .error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView)holder.getView(R.id.item_hotel_img));
        // Visibility is set in both branches, so the badge never depends on the holder's earlier
        // state. Only the exact string "1" shows it.
        if ("1".equals(hotelEntity.getRecommend())) {
            holder.setVisible(R.id.item_hotel_recommend, true);
        } else {
            holder.setVisible(R.id.item_hotel_recommend, false);
        }
        holder.setOnClickListener(R.id.item_hotel_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHtmlData.hrefHtmlPage(Constant.HOTEL,hotelEntity.getId(),hotelEntity.getName(),hotelEntity.getName(),hotelEntity.getLogobig(),hotelEntity.getResourcecode(),true);
            }
        });
    }
}
