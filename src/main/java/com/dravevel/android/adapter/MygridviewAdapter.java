/*
 * Feeds a GridView with ApplyModuleEntity items, showing each item's image through Glide and, for
 * most items, its name. type chooses the cell layout and whether labels are shown. updateList
 * swaps in a new list and refreshes the grid. Each cell's click calls interceptIntent with the
 * item's name and position; here it returns false, and a subclass can override it.
 */
package com.dravevel.android.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.common.ylq.R;

import java.util.List;

/**
 * Use:GridView适配器
 */
public class MygridviewAdapter extends BaseAdapter {
    public List<ApplyModuleEntity> data;
    private LayoutInflater _inflater;
    private Context context;

    private int type;//0 首页   1线上体验

    public MygridviewAdapter(Context context, List<ApplyModuleEntity> data, int type) {
        this.data = data;
        this.context = context;
        this.type = type;
        this._inflater = LayoutInflater.from(context);
    }


    /**
     * The adapter keeps the given list reference and reads it directly from then on.
     */
    public void updateList(List<ApplyModuleEntity> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // type must be 0, 1 or 2: any other value leaves convertView null, and findViewById below
        // throws NullPointerException.
        if (convertView == null) {
            if (type == 0) { //首页模块
                convertView = _inflater.inflate(
                        R.layout.index_gridview_adapter_item, null);
            } else if (1 == type || 2 == type) { //线上参观
                convertView = _inflater.inflate(
                        R.layout.index_gridview_adapter_item1, null);
            }
            holder = new ViewHolder();
            holder.btn_menu = (TextView) convertView.findViewById(R.id.index_item_gd_name);
            holder.iv_menu = (ImageView) convertView.findViewById(R.id.index_item_gd_img);

            holder.ll_menu = (LinearLayout) convertView.findViewById(R.id.index_item_gd_ll);
            // The holder is stored on the view, so a recycled convertView skips the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every call, so a recycled cell's listener always uses the position it is now
        // bound to.
        holder.ll_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = data.get(position).getName();
                if (interceptIntent(name, position)) {
                    return;
                }
            }
        });

        // The label hides for the names "0", "1", "2" and "3", or whenever type is 2. Example:
        // name "3" with type 0 hides it, while name "Museum" with type 1 shows it.
        if (data.get(position).getName().equals("1") || data.get(position).getName().equals("2")
                || data.get(position).getName().equals("3")
                || data.get(position).getName().equals("0") || type == 2) { // 线上体验
            holder.btn_menu.setVisibility(View.GONE);

        } else {
            holder.btn_menu.setVisibility(View.VISIBLE);
            holder.btn_menu.setText(data.get(position).getName());
        }

        // Glide replaces any earlier load on the same recycled ImageView.
        Glide.with(context).load(data.get(position).getImg()).into(holder.iv_menu);

        return convertView;
    }

    public boolean interceptIntent(String value, int position) {

        return false;
    }

    private class ViewHolder {
        private TextView btn_menu;
        private ImageView iv_menu;
        private LinearLayout ll_menu;
    }

}
