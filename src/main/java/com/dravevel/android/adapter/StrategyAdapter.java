/*
 * Binds strategy list entries into a shared scenic-item layout, reusing one row design by hiding
 * the product, address, level, score and recommend parts and showing the give and content parts.
 * Each row loads a rounded cover image, shows the article text stripped of HTML, and fills the
 * view and give counts. Tapping a row opens the strategy's web page.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.common.ylq.R;

import java.util.List;

public class StrategyAdapter extends CommonAdapter<MyStrategyListBean> {

    public StrategyAdapter(Context context, List<MyStrategyListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final MyStrategyListBean resource) {

        holder.setVisible(R.id.item_scenic_two_product_ll, false);
        holder.setVisible(R.id.item_scenic_two_give_ll, true);
        holder.setVisible(R.id.item_scenic_two_address_ll, false);

        holder.setText(R.id.item_scenic_two_name, resource.getTitle());
        holder.setVisible(R.id.item_scenic_two_level, false);
        holder.setVisible(R.id.item_scenic_two_comment_score, false);

        // mContext comes from the superclass; banner_default shows while loading and on failure,
        // and the corner radius is 10 converted by Utils.px2dip.
        Glide.with(mContext).load(resource.getCover())
                .error(com.dravevel.guide.R.mipmap.banner_default)
                .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10)))
                .into(((ImageView)holder.getView(R.id.item_scenic_two_img)));

        holder.setVisible(R.id.item_scenic_two_recommend, false);
        holder.setVisible(R.id.item_scenic_two_content, true);
        // Html.fromHtml parses the content and toString keeps only its text, so tags such as <p>
        // do not appear in the row.
        holder.setText(R.id.item_scenic_two_content, Html.fromHtml(resource.getContent()).toString());
        // When Utils.isnotNull rejects the count, the row shows "0" instead of the value.
        holder.setText(R.id.item_scenic_two_scan, Utils.isnotNull(resource.getViewCount())?resource.getViewCount()+"":"0");
        holder.setText(R.id.item_scenic_two_give, Utils.isnotNull(resource.getGivepoint())?resource.getGivepoint()+"":"0");

        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric id is turned into a string for the page request.
                RequestHtmlData.hrefHtmlPage(Constant.STRATEGY, resource.getId()+"", resource.getTitle(), resource.getContent(), resource.getCover(), "", true);
            }
        });
    }
}
