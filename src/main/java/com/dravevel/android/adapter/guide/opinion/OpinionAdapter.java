/*
 * Backs a grid of up to nine picked image paths for feedback. Each path shows as a local-file
 * thumbnail, and tapping a cell opens AlbumActivity for a result. Empty strings in the list act as
 * cells with no image: hasDataCount and getList skip them, and a tap on one asks the album for as
 * many images as remain free. add and set both drop the last entry whenever the list grows past
 * MaxCount.
 */
package com.dravevel.android.adapter.guide.opinion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.ui.guide.strategy.AlbumActivity;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:  意见反馈 图片适配器
 */
public class OpinionAdapter extends RecyclerBaseAdapter<String, OpinionAdapter.MyHolder> {

    public OpinionAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_opinion, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // list, inflater and context are inherited from RecyclerBaseAdapter; path is final so the
        // click listener can read it after binding returns.
        final String path = list.get(position);
        showThumb(Uri.parse("file://" + list.get(position)), holder.img_pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AlbumActivity.class);
                // An empty cell with fewer than MaxCount entries asks for new images up to the
                // free slots: 3 images plus one empty cell gives count 9 - 3 = 6. Any other tap
                // sends MaxCount minus the tapped index, e.g. index 2 gives 7.
                if (TextUtils.isEmpty(path) && list.size() < MaxCount) {
                    intent.putExtra("TAG_ADD", true);
                    intent.putExtra("count", MaxCount - hasDataCount());
                } else {
                    intent.putExtra("TAG_ADD", false);
                    intent.putExtra("count", MaxCount - position);
                }
                intent.putExtra("TAG_ALBUM_SINGLE", false);
                // ID carries the tapped index back; context must be an Activity for the cast
                // below, and the result returns to it under REQUEST_IMG_CODE.
                intent.putExtra("ID", position);
                ((Activity)context).startActivityForResult(intent, REQUEST_IMG_CODE);
            }
        });
    }
    public static final int REQUEST_IMG_CODE = 1010;
    public static final int MaxCount = 9;

    public int hasDataCount() {
        int count = 0;
        for (String value : list) {
            if (!TextUtils.isEmpty(value)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void add(String s, int position) {
        if (list.size() > MaxCount) {
            delete(list.size() - 1);
        } else {

            super.add(s, position);

            // After inserting, the last entry is dropped if the list now exceeds MaxCount, so a
            // ninth image pushes the trailing cell out.
            if (list.size() > MaxCount) {
                delete(list.size() - 1);
            }
        }
    }

    @Override
    public void set(String s, int position) {
        super.set(s, position);
        if (list.size() > MaxCount) {
            delete(list.size() - 1);
        }
    }

    @Override
    public List<String> getList() {
        // Builds a new list of only the non-empty paths, so callers never see the empty cells and
        // changes to it leave the adapter untouched.
        List<String> list = new ArrayList<String>();
        for (String value : this.list) {
            if (!TextUtils.isEmpty(value)) {
                list.add(value);
            }
        }
        return list;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView img_pic;

        public MyHolder(View itemView) {
            super(itemView);
            img_pic = (SimpleDraweeView) itemView.findViewById(R.id.img_pic);
        }
    }

}
