/*
 * Abstract RecyclerView adapter that keeps its items in a List and leaves holder creation and
 * binding to subclasses. Each mutator changes that list and then calls a RecyclerView notify
 * method. getItemCount reads the same list, so changes made through these methods reach the view.
 * showThumb gives rows a shared Fresco loader for small thumbnails.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public abstract class RecyclerBaseAdapter<E,T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    protected LayoutInflater inflater;

    protected List<E> list;

    protected Context context;

    public RecyclerBaseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }


    public abstract T onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(T holder, int position);

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later add, delete or clear
     * calls change that same list; it must not be null, since getItemCount calls size on it.
     */
    public void setData(List<E> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void add(E e) {
        list.add(e);
        notifyDataSetChanged();
    }

    /**
     * Notifies only the inserted slot, unlike add(E); index must be from 0 to size, e.g. 3 on a
     * 3-item list appends.
     */
    public void add(E e, int index) {
        list.add(index, e);
        notifyItemInserted(index);
    }

    public void set(E e, int index) {
        if (index >= 0 && index < list.size()) {
            list.set(index, e);
            notifyItemChanged(index);
        }
    }

    /**
     * Returns null instead of throwing when position is outside 0..size-1, e.g. get(5) on a 5-item
     * list.
     */
    public E get(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public void addAll(List<E> eList) {
        if (eList == null || eList.isEmpty()) {
            return;
        }
        list.addAll(eList);
        notifyDataSetChanged();
    }

    /**
     * 删除
     */
    public void delete(int index) {
        list.remove(index);
        notifyDataSetChanged();
    }

    /**
     * 获取集合
     */
    public List<E> getList() {
        return list;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }


    //根据Uri获得略缩图
    public void showThumb(Uri uri, SimpleDraweeView draweeView) {
        // Decodes the image at most 144 dp square and rotates it by its EXIF orientation; passing
        // the view's old controller lets Fresco reuse it when the row is rebound.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setAutoRotateEnabled(true)
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(DensityUtil.dip2px(144), DensityUtil.dip2px(144)))
                .setProgressiveRenderingEnabled(false)
                .build();

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .setControllerListener(new BaseControllerListener<>())
                .build();
        draweeView.setController(controller);
    }

}
