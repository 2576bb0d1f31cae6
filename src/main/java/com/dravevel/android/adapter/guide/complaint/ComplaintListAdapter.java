/*
 * Lists complaints from Complaint.ComplaintBean items using the adapter_complaintlist layout. Each
 * row shows the title, the processing result with a coloured label prefix, the creation time and
 * the first credential image. Tapping a row opens the complaint-detail HTML page for that bean's
 * id, followed by the current TabDestinationFragment.region.
 */
package com.dravevel.android.adapter.guide.complaint;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.destination.TabDestinationFragment;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ComplaintListAdapter extends RecyclerBaseAdapter<Complaint.ComplaintBean, ComplaintListAdapter.MyHolder> {
    /**
     * Kept from the constructor so that onBindViewHolder can resolve the colour resource for the
     * result prefix.
     */
    private Context context;

    public ComplaintListAdapter(Context context) {
        super(context);
        this.context= context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_complaintlist, parent, false);
        return new MyHolder(v);
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        //设置数据
        final Complaint.ComplaintBean bean = list.get(position);

        holder.txt_comment.setText(bean.getTitle());//内容
        SpannableString ss = new SpannableString("处理结果："+bean.getClResult());
        // The span covers indices 0 to 3, which are the four characters of "处理结果". With a result
        // "X", the text "处理结果：X" gets the main colour on those four characters, while the colon at
        // index 4 and the result keep the default colour.
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.dravevel.guide.R.color.main)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txt_answer.setText(ss);//答案
        holder.txt_time.setText(bean.getCreateTime());//投诉时间
        // A null or empty credentials list hides the picture with INVISIBLE rather than GONE, so
        // the row keeps its layout space. Both branches set the visibility, which resets recycled
        // rows.
        if (bean.getCredentials()!=null&&!bean.getCredentials().isEmpty()) {
            holder.view_pic.setVisibility(View.VISIBLE);
            holder.view_pic.setImageURI(bean.getCredentials().get(0));
        } else
            holder.view_pic.setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is built at click time from the bean captured in this bind. region
                // is read from the static field at that moment, not when the row was bound.
                String webAdr = Constant.COMPLAINT_DETAIL_HTML + bean.getId();
                RequestHtmlData.hrefHtmlPage(webAdr+TabDestinationFragment.region);
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView txt_comment;//投诉内容
        TextView txt_answer;//处理结果
        TextView txt_time;//投诉时间
        SimpleDraweeView view_pic;//图片

        public MyHolder(View itemView) {
            super(itemView);
            txt_comment = (TextView) itemView.findViewById(R.id.txt_comment);
            txt_answer = (TextView) itemView.findViewById(R.id.txt_answer);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
        }
    }

}
