/*
 * Binds home-page route rows from a LineEntity. The product name, city, related-product count and
 * minimum price go into text views, and the first product image is loaded with rounded corners.
 * Tapping the row container opens the route's HTML page, passing the product name as both text
 * arguments and no resource code.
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
 * 首页线路推荐适配器
 *
 */
public class PageOneLineAdapter extends CommonAdapter<LineEntity> {
    public PageOneLineAdapter(Context context, List<LineEntity> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final LineEntity line) {
        holder.setText(R.id.item_line_name, line.getProductName());
        holder.setText(R.id.item_line_address, line.getLineCity());
        holder.setText(R.id.item_line_product, line.getRelatedCount()+ "个相关产品");
        // The price shows "0" when Utils.isnotNull rejects it. Otherwise it is turned into text by
        // concatenating it with an empty string.
        holder.setText(R.id.item_line_price, "" + (Utils.isnotNull(line.getMinSellPrice()) ? line.getMinSellPrice()+"" : "0"));
        holder.setOnClickListener(R.id.item_line_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric product id becomes a String by prefixing an empty string. The image
                // is read again from the first product image when the click happens.
                RequestHtmlData.hrefHtmlPage(Constant.LINE,""+line.getProductId(),line.getProductName(),line.getProductName(),line.getProductImages().get(0).getSource(),"",true);
            }
        });
        Glide.with(mContext).load(line.getProductImages().get(0).getSource()).transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 8))).
                placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView)holder.getView(R.id.item_line_img));
    }
}
