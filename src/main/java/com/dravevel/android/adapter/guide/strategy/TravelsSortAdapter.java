/*
 * Grid adapter for reordering a note's items. Each cell shows a picture item as a thumbnail and
 * any other item as its text, and no taps are wired here. Pictures follow the same rule as the
 * editor: a value starting with http is loaded as it is, and anything else is read as a local
 * file.
 */
package com.dravevel.android.adapter.guide.strategy;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Describe:  攻略排序 One grid cell per editor item: a picture's thumbnail, or the item's text.
 */
public class TravelsSortAdapter extends RecyclerBaseAdapter<TravelsContentBean, TravelsSortAdapter.MyHolder> {

    public TravelsSortAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_travels_sort, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        TravelsContentBean bean = list.get(position);
        // Both visibilities are set on every bind, so a reused cell that switches between a
        // picture and text shows only one of them.
        holder.view_pic.setVisibility(bean.isImg ? View.VISIBLE : View.GONE);
        holder.txt_content.setVisibility(bean.isImg ? View.GONE : View.VISIBLE);
        if (bean.isImg) {
            String img = bean.getImg();
            showThumb(Uri.parse(img.startsWith("http") ? img : "file://" + img), holder.view_pic);
        } else {
            holder.txt_content.setText(bean.getValue());
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;
        TextView txt_content;

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
        }
    }
}
