/*
 * Row holder for CommonAdapter and MultiItemCommonAdapter. It inflates a row layout, stores itself
 * as the row view's tag, and caches the row's views by id in a SparseArray, so findViewById runs
 * about once per view. Every setter finds its view through getView and returns the holder, so
 * calls can be chained inside convert. get decides whether a row can be reused by comparing the
 * layout id kept on the recycled row with the one requested.
 */
package com.dravevel.android.adapter.CommonAdapter;

import android.content.Context;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Holds one list row's views, looked up once by id, for CommonAdapter's convert.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private final int layoutId;
    private final Context context;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get finds this holder again when the row comes back as a convertView.
        convertView.setTag(this);
    }

    /**
     * The holder kept on convertView when it was made from the same layout, else a new row.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A row is reused only when its layout matches. For example, a row built from layout A
        // that is handed back for a row of layout B gets a freshly inflated row.
        if (convertView != null && ((ViewHolder) convertView.getTag()).layoutId == layoutId) {
            return (ViewHolder) convertView.getTag();
        }
        return new ViewHolder(context, parent, layoutId);
    }

    public View getConvertView() {
        return convertView;
    }

    public int getLayoutId() {
        return layoutId;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked. If the caller's expected type does not match the actual view, a
        // ClassCastException is thrown at the caller's assignment.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setHtmlText(int viewId, String html) {
        TextView view = getView(viewId);
        // A null string is shown as empty text rather than being passed to Html.fromHtml.
        view.setText(Html.fromHtml(html == null ? "" : html));
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, so the hidden view takes up no space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setCircleImage(int viewId, String url) {
        ImageView view = getView(viewId);
        // Glide clears an earlier request on the same view, so a reused row does not end up
        // showing the previous row's picture.
        Glide.with(context).load(url).transform(new GlideCircleTransform(context)).into(view);
        return this;
    }
}
