/*
 * Binds route rows into the shared item_scenic_two layout from a LineEntity. The level, score,
 * review block, recommend badge and product-count block are hidden on every bind. That leaves the
 * name, the rounded first product image, the price and the city. Tapping the row container opens
 * the route's HTML page, keyed by the product id turned into a String.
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
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.ylq.R;

import java.util.List;

/**
 * 线路条目
 *
 */
public class PageTwoLineAdapter extends CommonAdapter<LineEntity> {
    public PageTwoLineAdapter(Context context, List<LineEntity> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final LineEntity resource) {
        holder.setText(R.id.item_scenic_two_name, resource.getProductName());
        holder.setVisible(R.id.item_scenic_two_level, false);
        holder.setVisible(R.id.item_scenic_two_comment_score, false);
        Glide.with(mContext).load(resource.getProductImages().get(0).getSource()).
                error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10))).
                into((ImageView) holder.getView(R.id.item_scenic_two_img));
        // The minimum price is concatenated after "￥" without any fallback check, unlike the hotel
        // and scenic rows.
        holder.setText(R.id.item_scenic_two_price, "￥" + resource.getMinSellPrice());
        holder.setVisible(R.id.item_scenic_two_comment_ll, false);
        holder.setText(R.id.item_scenic_two_product, Utils.isnotNull(resource.getRelatedCount()) ? resource.getRelatedCount() + "" : "0");
        holder.setText(R.id.item_scenic_two_address, Utils.isnotNull(resource.getLineCity()) ? resource.getLineCity() : "暂无地址");

        // Routes always hide the recommend badge, whatever the entity holds.
        holder.setVisible(R.id.item_scenic_two_recommend, false);

        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHtmlData.hrefHtmlPage(Constant.LINE, "" + resource.getProductId(), resource.getProductName(), resource.getProductName(), resource.getProductImages().get(0).getSource(), "", true);
            }
        });
        // The product-count block is hidden last, after the click listener is set. The order does
        // not matter here because each call touches a different view id.
        holder.setVisible(R.id.item_scenic_two_product_num_ll, false);
    }
}
