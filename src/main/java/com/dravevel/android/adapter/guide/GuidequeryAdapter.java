/*
 * Binds guide list entries into guide_adapter_guidequery rows, filling the photo, identification,
 * company, language, name and level from each bean. The sex value decides both whether the tag
 * icon shows and which icon it uses. Rows have no click handling here, and items come from the
 * inherited list.
 */
package com.dravevel.android.adapter.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.GuideListBean;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 请辅导游
 */

public class GuidequeryAdapter extends RecyclerBaseAdapter<GuideListBean, GuidequeryAdapter.MyHolder> {
    public GuidequeryAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.guide_adapter_guidequery, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        GuideListBean bean = list.get(position);
        holder.view_pic.setImageURI(bean.getPhoto());
        holder.txt_code.setText(bean.getIdentification());
        holder.txt_company.setText(bean.getCompany());
        holder.txt_language_type.setText(bean.getLanguage());
        holder.txt_name.setText(bean.getName());
        holder.txt_level.setText(bean.getLevel());

        // getSex must not return null, since equals is called on it; the icon is hidden for either
        // of the two listed values and shown for any other.
        holder.img_tag.setVisibility(bean.getSex().equals("保密") || bean.getSex().equals("未知性别") ? View.GONE : View.VISIBLE);
        // Only "1" picks the male icon; any other value, e.g. "2", picks the female one, and for
        // the two hidden values the female icon is set but not visible.
        holder.img_tag.setImageResource(bean.getSex().equals("1") ? R.mipmap.usercenter_personal_data_male: R.mipmap.usercenter_personal_data_female);

    }

    /**
     * Caches the row's views once per holder, so each bind only sets values.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView view_pic;
        TextView txt_name;
        TextView txt_level;
        TextView txt_code;
        TextView txt_language_type;
        TextView txt_company;
        ImageView img_tag;

        public MyHolder(View itemView) {
            super(itemView);
            // view_pic and the text fields come from com.dravevel.guide.R, while txt_name and
            // img_tag come from the app's R.
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_level = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_level);
            txt_code = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_code);
            txt_language_type = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_language_type);
            txt_company = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_company);
            img_tag  = (ImageView) itemView.findViewById(R.id.img_tag);
        }
    }
}
