/*
 * Lists panorama entries with a cover image and a name, and opens each entry's URL in WebActivity
 * when its row is tapped.
 */
package com.dravevel.android.adapter.guide.panorama;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.PanoramaListBean;
import com.dravevel.android.ui.WebActivity;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Describe:  全景
 */
public class PanoramaAdapter extends RecyclerBaseAdapter<PanoramaListBean, PanoramaAdapter.MyHolder> {
    public PanoramaAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_panorama, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // bean is final so the click listener can still use it after binding returns.
        final PanoramaListBean bean = list.get(position);
        // setImageURI takes the cover string as a URI and loads it through Fresco's
        // SimpleDraweeView.
        holder.view_pic.setImageURI(bean.getCoverpicture());
        holder.txt_content.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name goes under "tag" and the URL under "CONTENT"; these keys must match
                // what WebActivity reads.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("tag",bean.getName());
                intent.putExtra("CONTENT",bean.getUrl());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the two views found once per inflated row, so rebinding a recycled row does not search
     * the layout again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;
        TextView txt_content;

        public MyHolder(View itemView) {
            super(itemView);
            // view_pic is looked up through com.dravevel.guide.R rather than the app's R, so that
            // id must exist in the guide resources.
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
        }
    }

}
