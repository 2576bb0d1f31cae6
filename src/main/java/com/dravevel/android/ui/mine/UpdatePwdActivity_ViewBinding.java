/*
 * Binds UpdatePwdActivity's layout views to its fields and connects the back arrow, the visibility
 * toggle and the save button to its onViewClicked, using Butter Knife helpers. The constructor
 * does all lookups and listener setup. unbind() clears the activity's fields and detaches those
 * listeners, and may be called only once.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). The null state is what makes a second unbind()
     * throw.
     */
    private UpdatePwdActivity target;

    /**
     * Keep the three views that received listeners, so that unbind() can remove them.
     */
    private View view2131755266;
    private View view2131755749;
    private View view2131755750;

    /**
     * Uses the window's decor view as the search root, so every view in the activity's content,
     * including the included title bar, is found.
     */
    @UiThread
    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id or a view of another type throws here, naming the
     * field in the message, rather than leaving a null field.
     */
    @UiThread
    public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
        this.target = target;

        View view;
        // The back arrow is both a field and a click target. It is fetched once and cast, so the
        // same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
        target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
        view2131755266 = view;
        // The debounced listener drops rapid repeat clicks. A double tap on save therefore does
        // not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Title-bar parts not used by the activity's logic are still required. The included title
        // layout must provide all of them.
        target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
        target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
        target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
        target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
        target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
        target.updatePwdOld = Utils.findRequiredViewAsType(source, R.id.update_pwd_old, "field 'updatePwdOld'", EditText.class);
        target.updatePwdNew = Utils.findRequiredViewAsType(source, R.id.update_pwd_new, "field 'updatePwdNew'", EditText.class);
        target.updatePwdRenew = Utils.findRequiredViewAsType(source, R.id.update_pwd_renew, "field 'updatePwdRenew'", EditText.class);
        // The toggle's own selected state is read by onViewClicked, so it must be this same
        // TextView instance.
        view = Utils.findRequiredView(source, R.id.update_pwd_show, "field 'updatePwdShow' and method 'onViewClicked'");
        target.updatePwdShow = Utils.castView(view, R.id.update_pwd_show, "field 'updatePwdShow'", TextView.class);
        view2131755749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_pwd_save, "field 'updatePwdSave' and method 'onViewClicked'");
        target.updatePwdSave = Utils.castView(view, R.id.update_pwd_save, "field 'updatePwdSave'", TextView.class);
        view2131755750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityUpdatePwd = Utils.findRequiredViewAsType(source, R.id.activity_update_pwd, "field 'activityUpdatePwd'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePwdActivity target = this.target;
        // Fails fast on a repeated call instead of touching fields already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeTitleIbLeft = null;
        target.includeTitleIbLeft2 = null;
        target.includeTitleTv = null;
        target.ibCollection = null;
        target.includeTitleIbRight = null;
        target.includeTitleTvRight = null;
        target.includeTitleVaRight = null;
        target.updatePwdOld = null;
        target.updatePwdNew = null;
        target.updatePwdRenew = null;
        target.updatePwdShow = null;
        target.updatePwdSave = null;
        target.activityUpdatePwd = null;

        // Each listener captures target. Removing it stops a late click from reaching a torn-down
        // activity and drops the view's reference to it.
        view2131755266.setOnClickListener(null);
        view2131755266 = null;
        view2131755749.setOnClickListener(null);
        view2131755749 = null;
        view2131755750.setOnClickListener(null);
        view2131755750 = null;
    }
}
