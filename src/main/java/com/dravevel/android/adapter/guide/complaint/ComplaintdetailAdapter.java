/*
 * Shows the images attached to a complaint's detail view, one SimpleDraweeView per list entry. It
 * uses the adapter_complaintdetail layout and attaches no click handling.
 */
package com.dravevel.android.adapter.guide.complaint;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 在线申诉-投诉详情
 */
public class ComplaintdetailAdapter extends RecyclerBaseAdapter<String, ComplaintdetailAdapter.MyHolder> {

    public ComplaintdetailAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_complaintdetail, parent, false);
        return new MyHolder(v);
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        //设置数据
        String path = list.get(position);
        holder.view_pic.setImageURI(path);
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView view_pic;//图片

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
        }
    }

}
