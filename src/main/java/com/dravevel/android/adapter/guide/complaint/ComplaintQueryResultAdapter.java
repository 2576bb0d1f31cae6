/*
 * Shows complaint query results from Complaint.ComplaintBean items using the
 * adapter_complaintqueryresult layout. A status badge, the reason, the processing result, the
 * processing time, the complaint code and the first credential image are bound per row. Tapping a
 * row opens "complain-detail.html?id=" with the bean's id and TabDestinationFragment.region
 * appended.
 */
package com.dravevel.android.adapter.guide.complaint;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.destination.TabDestinationFragment;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 在线申诉-申诉结果查询
 */
public class ComplaintQueryResultAdapter extends RecyclerBaseAdapter<Complaint.ComplaintBean, ComplaintQueryResultAdapter.MyHolder> {

    public ComplaintQueryResultAdapter(Context context) {
        super(context);

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_complaintqueryresult, parent, false);
        return new MyHolder(v);
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final Complaint.ComplaintBean bean = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other complaint adapters, this address uses a literal relative page
                // name rather than a Constant prefix. The id and region are simply concatenated
                // after "?id=".
                RequestHtmlData.hrefHtmlPage("complain-detail.html?id="+bean.getId()+TabDestinationFragment.region);
            }
        });
        // A tsState of exactly 1 means handled. Every other value, including 0 or any unknown
        // code, is shown as "未处理".
        holder.txt_complaintResult.setText(bean.getTsState()==1?"已处理":"未处理");
        // The text, colour and background all come from the same tsState test, so a recycled badge
        // is fully switched each time. Handled rows get white text on the green shape. Other rows
        // get dark grey text on the grey shape.
        holder.txt_complaintResult.setTextColor(context.getResources().getColor(bean.getTsState()==1? basic.amaputil.R.color.white:com.dravevel.guide.R.color.txt_black_gray));
        holder.txt_complaintResult.setBackgroundResource(bean.getTsState()==1?R.drawable.shape_green_radius:R.drawable.shape_gay_radius);
        holder.txt_answer.setText(bean.getClResult());
        holder.txt_comment.setText(bean.getReason());
        holder.txt_time.setText(bean.getClTime());
        // The code text comes from getCodes and is set on every bind, so it replaces whatever a
        // recycled row showed before.
        holder.txt_code.setText(bean.getCodes());
        // The image is only set when there is at least one credential. With none, the image is
        // cleared.
        if (bean.getCredentials()!=null&&!bean.getCredentials().isEmpty()) {
            holder.view_pic.setImageURI(bean.getCredentials().get(0));
        } else {
            holder.view_pic.setImageURI((Uri) null);
        }
    }


    /**
     * Holds the badge, the text fields and the image for one result row. view_pic and txt_code are
     * resolved through the com.dravevel.guide R class.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        TextView txt_complaintResult;//是否处理
        TextView txt_comment;//申诉的内容
        TextView txt_answer;//处理结果
        TextView txt_time;//最后处理的时间
        SimpleDraweeView view_pic;//第一张图片
        TextView txt_code;//编号

        public MyHolder(View itemView) {
            super(itemView);
            txt_complaintResult = (TextView) itemView.findViewById(R.id.txt_complaintResult);
            txt_comment = (TextView) itemView.findViewById(R.id.txt_comment);
            txt_answer = (TextView) itemView.findViewById(R.id.txt_answer);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
            txt_code = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_code);
        }
    }

}
