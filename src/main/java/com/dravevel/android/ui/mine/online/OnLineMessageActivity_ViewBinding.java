/*
 * Connects the views of the online message form screen to the fields of an OnLineMessageActivity
 * and sends clicks from four of those views to its onViewClicked method. The constructor looks up
 * each view id in a source view, checks its type, stores it in the activity, and for the clickable
 * ones also keeps the view in a field of this class. unbind reverses that work: it nulls every
 * activity field and removes the four click listeners through the saved views. It must run once,
 * after construction, because a second call finds no target and throws.
 */
package com.dravevel.android.ui.mine.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.common.ylq.R;

public class OnLineMessageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private OnLineMessageActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners directly, without
     * reading the activity's fields, which unbind clears first.
     */
    private View includeTitleIbLeftView;
    private View etOnlineMessageSexView;
    private View onLineMessageSaveView;
    private View ivOnLineMessageListView;

    @UiThread
    public OnLineMessageActivity_ViewBinding(OnLineMessageActivity target) {
        // Uses the window's decor view as the search root, so the activity must have set its
        // content view before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnLineMessageActivity_ViewBinding(final OnLineMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing under source, and its message uses this
        // description to name the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
        // castView fails when the found view is not an ImageView, so a layout that changes this
        // widget's class breaks binding here rather than at first use.
        target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
        includeTitleIbLeftView = view;
        // The debouncing listener drops a repeat click that arrives while an earlier debounced
        // click is still pending, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
        target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
        target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
        target.etOnlineMessageName = Utils.findRequiredViewAsType(source, R.id.et_online_message_name, "field 'etOnlineMessageName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_online_message_sex, "field 'etOnlineMessageSex' and method 'onViewClicked'");
        target.etOnlineMessageSex = Utils.castView(view, R.id.et_online_message_sex, "field 'etOnlineMessageSex'", TextView.class);
        etOnlineMessageSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etOnlineMessagePhone = Utils.findRequiredViewAsType(source, R.id.et_online_message_phone, "field 'etOnlineMessagePhone'", EditText.class);
        target.etOnlineMessageAddress = Utils.findRequiredViewAsType(source, R.id.et_online_message_address, "field 'etOnlineMessageAddress'", EditText.class);
        target.etOnlineMessageCode = Utils.findRequiredViewAsType(source, R.id.et_online_message_code, "field 'etOnlineMessageCode'", EditText.class);
        target.etOnlineMessageEmail = Utils.findRequiredViewAsType(source, R.id.et_online_message_email, "field 'etOnlineMessageEmail'", EditText.class);
        target.etOnlineMessageTitle = Utils.findRequiredViewAsType(source, R.id.et_online_message_title, "field 'etOnlineMessageTitle'", EditText.class);
        target.etOnlineMessageContent = Utils.findRequiredViewAsType(source, R.id.et_online_message_content, "field 'etOnlineMessageContent'", EditText.class);
        target.onLineMessageNum = Utils.findRequiredViewAsType(source, R.id.on_line_message_num, "field 'onLineMessageNum'", TextView.class);
        target.gridViewOnLinePicture = Utils.findRequiredViewAsType(source, R.id.gridView_on_line_picture, "field 'gridViewOnLinePicture'", MyGridview.class);
        view = Utils.findRequiredView(source, R.id.on_line_message_save, "field 'onLineMessageSave' and method 'onViewClicked'");
        target.onLineMessageSave = Utils.castView(view, R.id.on_line_message_save, "field 'onLineMessageSave'", TextView.class);
        onLineMessageSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityOnLineMessage = Utils.findRequiredViewAsType(source, R.id.activity_on_line_message, "field 'activityOnLineMessage'", LinearLayout.class);
        // This view gets only a click route and no activity field, so ivOnLineMessageListView is
        // the only reference to it that unbind can use.
        view = Utils.findRequiredView(source, R.id.iv_on_line_message_list, "method 'onViewClicked'");
        ivOnLineMessageListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnLineMessageActivity target = this.target;
        // Reading into a local and failing on null stops a second unbind from running the clearing
        // steps twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeTitleIbLeft = null;
        target.includeTitleTv = null;
        target.includeTitleTvRight = null;
        target.includeTitleVaRight = null;
        target.etOnlineMessageName = null;
        target.etOnlineMessageSex = null;
        target.etOnlineMessagePhone = null;
        target.etOnlineMessageAddress = null;
        target.etOnlineMessageCode = null;
        target.etOnlineMessageEmail = null;
        target.etOnlineMessageTitle = null;
        target.etOnlineMessageContent = null;
        target.onLineMessageNum = null;
        target.gridViewOnLinePicture = null;
        target.onLineMessageSave = null;
        target.activityOnLineMessage = null;

        // Detaching each listener also drops the anonymous listener's reference to the activity
        // held by the view.
        includeTitleIbLeftView.setOnClickListener(null);
        includeTitleIbLeftView = null;
        etOnlineMessageSexView.setOnClickListener(null);
        etOnlineMessageSexView = null;
        onLineMessageSaveView.setOnClickListener(null);
        onLineMessageSaveView = null;
        ivOnLineMessageListView.setOnClickListener(null);
        ivOnLineMessageListView = null;
    }
}
