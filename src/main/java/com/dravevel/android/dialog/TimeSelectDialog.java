/*
 * Builder keeps a context and a listener, and create() inflates dialog_time_select into a dialog
 * with no title. In that dialog, 取消 only dismisses, and 确定 turns the picker's day into a Date,
 * hands it to the listener and then dismisses.
 */
package com.dravevel.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import com.dravevel.common.ylq.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择 A dialog with a date picker; 确定 hands the picked day to the listener.
 */
public class TimeSelectDialog extends Dialog {

    public interface OnTimeSelectListener {
        void select(Date date);
    }

    /**
     * The constructor is private, so dialogs are made only by Builder.create.
     */
    private TimeSelectDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private OnTimeSelectListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(OnTimeSelectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Call setListener before the user can tap 确定, because the confirm handler calls listener
         * without a null check.
         */
        public TimeSelectDialog create() {
            final TimeSelectDialog dialog = new TimeSelectDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_select, null);
            final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
            view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.txt_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Calendar starts at the current moment and only year, month and day are
                    // replaced, so the Date keeps the current time of day. getMonth is zero-based,
                    // like Calendar's month, so picking March 5 passes 2 straight through.
                    Calendar cal = Calendar.getInstance();
                    cal.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    listener.select(cal.getTime());
                    dialog.dismiss();
                }
            });
            // This must come before setContentView, because Android rejects window features
            // requested after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            return dialog;
        }
    }
}
