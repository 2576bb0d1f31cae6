package com.dravevel.android.ui.mine.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

/**
 * Binds the message list screen's views to the fields of an OnLineMessageListActivity and routes
 * clicks from three of them to its onViewClicked method. The constructor fills five activity
 * fields and saves each clickable view in a field of its own. unbind nulls those fields and
 * detaches the three listeners, and a second call throws because the target is already cleared.
 */
public class OnLineMessageListActivity_ViewBinding implements Unbinder {
    private OnLineMessageListActivity target;

    private View includeTitleIbLeftView;
    private View framelayoutTabindexView;
    private View messageAddView;

    @UiThread
    public OnLineMessageListActivity_ViewBinding(OnLineMessageListActivity target) {
        // The decor view of the activity's window is the search root, so the content view must be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnLineMessageListActivity_ViewBinding(final OnLineMessageListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
        target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
        includeTitleIbLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
        // The required lookups throw when an id is absent or the view has another class, so every
        // id listed here must exist in the list layout.
        target.pullMessageList = Utils.findRequiredViewAsType(source, R.id.pull_message_list, "field 'pullMessageList'", PullDownView.class);
        view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onViewClicked'");
        target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
        framelayoutTabindexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.animatorMessageList = Utils.findRequiredViewAsType(source, R.id.animator_message_list, "field 'animatorMessageList'", ViewAnimator.class);
        // message_add is bound only for clicks, so messageAddView is the only reference unbind can
        // use to detach its listener.
        view = Utils.findRequiredView(source, R.id.message_add, "method 'onViewClicked'");
        messageAddView = view;
        // Each debounced listener drops a repeat tap that comes while an earlier debounced click
        // is pending, so the activity's reload or navigation runs once per quick double tap.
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
        OnLineMessageListActivity target = this.target;
        // Null here marks bindings already cleared, and setting it to null right after makes any
        // later call fail the same way.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeTitleIbLeft = null;
        target.includeTitleTv = null;
        target.pullMessageList = null;
        target.framelayoutTabindex = null;
        target.animatorMessageList = null;

        // The saved views are used for listener removal because the matching activity fields were
        // nulled just above.
        includeTitleIbLeftView.setOnClickListener(null);
        includeTitleIbLeftView = null;
        framelayoutTabindexView.setOnClickListener(null);
        framelayoutTabindexView = null;
        messageAddView.setOnClickListener(null);
        messageAddView = null;
    }
}
