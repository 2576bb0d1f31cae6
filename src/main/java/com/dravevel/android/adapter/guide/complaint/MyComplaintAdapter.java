/*
 * Lists the user's own complaints using the adapter_mycomplaint layout. Each row shows a
 * handled/unhandled badge, the title, the creation time and the first credential image. The
 * hasResult flag chooses whether the answer line shows the processing result or the complaint
 * reason. Tapping a row opens COMPLAINT_DETAIL_HTML + id + TabDestinationFragment.region.
 */
package com.dravevel.android.adapter.guide.complaint;

import android.content.Context;
import android.graphics.Color;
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

/**
 * 在线申诉-我的申诉
 */
public class MyComplaintAdapter extends RecyclerBaseAdapter<Complaint.ComplaintBean, MyComplaintAdapter.MyHolder> {
    private boolean hasResult;//true显示处理结果，false显示投诉原因

    public MyComplaintAdapter(Context context) {
        super(context);

    }

    /**
     * This only stores the flag and does not refresh the list. Rows already on screen keep their
     * old answer text until they are bound again. Until this is called, the flag is false, so the
     * reason is shown.
     */
    public void setHasResult(boolean hasResult) {
        this.hasResult = hasResult;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_mycomplaint, parent, false);
        return new MyHolder(v);
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final Complaint.ComplaintBean bean = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestHtmlData.hrefHtmlPage(Constant.COMPLAINT_DETAIL_HTML + bean.getId()+ TabDestinationFragment.region);
            }
        });
        // tsState 1 shows "已处理" with white text on the green shape. Any other value shows "未处理"
        // with grey text on the grey shape. All three properties are set on every bind, so
        // recycled rows do not keep a stale badge.
        holder.txt_complaintResult.setText(bean.getTsState() == 1 ? "已处理" : "未处理");
        holder.txt_complaintResult.setTextColor(context.getResources().getColor(bean.getTsState() == 1 ? basic.amaputil.R.color.white : basic.amaputil.R.color.grey));
        holder.txt_complaintResult.setBackgroundResource(bean.getTsState() == 1 ? R.drawable.shape_green_radius : R.drawable.shape_gay_radius);
        if (hasResult) {
            // Indices 0 to 3 cover the four characters of "处理结果". Only those turn blue, and the
            // colon and the result text keep the default colour.
            SpannableString ss = new SpannableString("处理结果："+bean.getClResult());
            ss.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txt_answer.setText(ss);
        } else
            holder.txt_answer.setText(bean.getReason()); //投诉原因
        holder.txt_comment.setText(bean.getTitle()); //申诉标题
        holder.txt_time.setText(bean.getCreateTime());
        // A null or empty credentials list hides the image with INVISIBLE, which keeps its space
        // in the row. Otherwise the first credential is loaded.
        if (bean.getCredentials() != null && !bean.getCredentials().isEmpty()) {
            holder.view_pic.setVisibility(View.VISIBLE);
            holder.view_pic.setImageURI(bean.getCredentials().get(0));
        } else
            holder.view_pic.setVisibility(View.INVISIBLE);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_complaintResult;
        TextView txt_comment;
        TextView txt_answer;
        TextView txt_time;
        SimpleDraweeView view_pic;
        TextView txt_code;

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
