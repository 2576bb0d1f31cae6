/*
 * Manages the grid of images picked for an online complaint, capped at MaxCount (9) entries. An
 * empty string in the list is a slot with no picture yet. Tapping any cell starts AlbumActivity
 * for a result with REQUEST_IMG_CODE, and the hosting Activity handles the reply. add and set trim
 * the list back to nine entries, and getList returns only the non-empty paths.
 */
package com.dravevel.android.adapter.guide.complaint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
 * 选择图片
 */
public class OnlinecomplaintContentAdapter extends RecyclerBaseAdapter<String, OnlinecomplaintContentAdapter.MyHolder> {
    /**
     * The request code for startActivityForResult. The Activity that receives the album result
     * must check for this value.
     */
    public static final int REQUEST_IMG_CODE = 1010;
    public static final int MaxCount = 9;

    public OnlinecomplaintContentAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_complaintdetail, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        //设置数据
        final String path = list.get(position);
        holder.view_pic.setImageURI("file://" + path);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AlbumActivity.class);
                // An empty slot with fewer than 9 entries opens the album in add mode. The count
                // sent is 9 minus the number of real paths. For example, with ["a","b",""],
                // tapping position 2 sends count 7. Tapping a filled cell opens replace mode with
                // count 9 minus position, so position 0 sends 9.
                if (TextUtils.isEmpty(path) && list.size() < 9) {
                    intent.putExtra("TAG_ADD", true);
                    intent.putExtra("count", MaxCount - hasDataCount());
                } else {
                    intent.putExtra("TAG_ADD", false);
                    intent.putExtra("count", MaxCount - position);
                }
                intent.putExtra("TAG_ALBUM_SINGLE", false);
                // The tapped position is returned to the caller so the result can be written back
                // to that slot. The cast below requires the adapter's context to be an Activity.
                intent.putExtra("ID", position);
                ((Activity) context).startActivityForResult(intent, REQUEST_IMG_CODE);
            }
        });

    }

    /**
     * Counts the entries that are real paths, skipping null and empty placeholders. For example,
     * ["a","","b"] gives 2.
     */
    public int hasDataCount() {
        int count = 0;
        for (String s : list) {
            if (!TextUtils.isEmpty(s))
                count++;
        }
        return count;
    }

    @Override
    public void add(String s, int index) {
        // If the list already holds more than 9 entries, the last one is removed and s is not
        // inserted. Otherwise s is inserted, and if that pushes the size to 10, the last entry is
        // dropped. When the trailing entry is the empty slot, it is the one removed, leaving nine
        // pictures.
        if (list.size() > MaxCount) {
            delete(list.size() - 1);
        } else {
            super.add(s, index);
            if (list.size() > MaxCount)
                delete(list.size() - 1);
        }
    }

    @Override
    public void set(String s, int index) {
        // The value is replaced first, and the same nine-entry limit is then enforced by dropping
        // the last item.
        super.set(s, index);
        if (list.size() > MaxCount)
            delete(list.size() - 1);
    }

    @Override
    public List<String> getList() {
        List<String> list = new ArrayList<>();
        for (String s : this.list) {
            if (!TextUtils.isEmpty(s))
                list.add(s);
        }
        return list;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView view_pic;//图片

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
        }
    }

}
