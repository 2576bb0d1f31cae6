/*
 * Binds the "mine" tab's layout views into the fields of a TabMineFragment and routes their clicks
 * back to it, using Butter Knife's helpers. The constructor looks up every view under the given
 * root and assigns it to the fragment. Clickable views also get a debouncing listener that
 * forwards the click to the fragment, and each such view is kept in a private field here. unbind()
 * reverses all of it and may run only once per instance. Any later call throws.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.TextViewMessage;
import com.dravevel.common.ylq.R;

/**
 * Holds the wiring for one fragment instance. The fragment calls unbind() when its views go away,
 * so that neither side keeps the other's views alive.
 */
public class TabMineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and non-null until unbind() clears it. A null value therefore marks
     * this binding as already released.
     */
    private TabMineFragment target;

    /**
     * Each of these fields keeps a view that received a click listener, including views the
     * fragment has no field for. unbind() needs them to detach those listeners, since the fragment
     * may hold no reference to them.
     */
    private View view2131755676;
    private View view2131755677;
    private View view2131755680;
    private View view2131755682;
    private View view2131755684;
    private View view2131755686;
    private View view2131755673;
    private View view2131755697;
    private View view2131755688;
    private View view2131755678;
    private View view2131755689;
    private View view2131755691;
    private View view2131755693;
    private View view2131755695;
    private View view2131755698;

    /**
     * Must run on the UI thread, after the layout under source has been inflated. Lookups search
     * source's subtree, so every id used below must exist there.
     */
    @UiThread
    public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted description is used only in that error message, to name the field.
        target.tabMineLogin = Utils.findRequiredViewAsType(source, R.id.tab_mine_login, "field 'tabMineLogin'", TextView.class);
        // Views that are both a field and a click target are fetched once with findRequiredView
        // and then cast with castView. The same View instance then serves as the field value and
        // as the listener host.
        view = Utils.findRequiredView(source, R.id.tab_mine_setting, "field 'tabMineSetting' and method 'onClick'");
        target.tabMineSetting = Utils.castView(view, R.id.tab_mine_setting, "field 'tabMineSetting'", ImageView.class);
        view2131755676 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread
        // re-enables clicking. A fast double tap therefore reaches target.onClick once, so the
        // fragment can open screens without guarding against duplicates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view along, so the fragment's single onClick can branch on
                // its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_mine_message, "field 'tabMineMessage' and method 'onClick'");
        target.tabMineMessage = Utils.castView(view, R.id.tab_mine_message, "field 'tabMineMessage'", TextViewMessage.class);
        view2131755677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_mine_no_payment, "field 'tabMineNoPayment' and method 'onClick'");
        target.tabMineNoPayment = Utils.castView(view, R.id.tab_mine_no_payment, "field 'tabMineNoPayment'", TextView.class);
        view2131755680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The state labels next to each order button are display-only and get no listener, so
        // unbind() only nulls them.
        target.tabMineNoPaymentState = Utils.findRequiredViewAsType(source, R.id.tab_mine_no_payment_state, "field 'tabMineNoPaymentState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_mine_no_use, "field 'tabMineNoUse' and method 'onClick'");
        target.tabMineNoUse = Utils.castView(view, R.id.tab_mine_no_use, "field 'tabMineNoUse'", TextView.class);
        view2131755682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabMineNoUseState = Utils.findRequiredViewAsType(source, R.id.tab_mine_no_use_state, "field 'tabMineNoUseState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_mine_no_comment, "field 'tabMineNoComment' and method 'onClick'");
        target.tabMineNoComment = Utils.castView(view, R.id.tab_mine_no_comment, "field 'tabMineNoComment'", TextView.class);
        view2131755684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabMineNoCommentState = Utils.findRequiredViewAsType(source, R.id.tab_mine_no_comment_state, "field 'tabMineNoCommentState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_mine_no_service, "field 'tabMineNoService' and method 'onClick'");
        target.tabMineNoService = Utils.castView(view, R.id.tab_mine_no_service, "field 'tabMineNoService'", TextView.class);
        view2131755686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabMineNoServiceState = Utils.findRequiredViewAsType(source, R.id.tab_mine_no_service_state, "field 'tabMineNoServiceState'", TextView.class);
        target.tabMineUpvote = Utils.findRequiredViewAsType(source, R.id.tab_mine_upvote, "field 'tabMineUpvote'", TextView.class);
        target.tabMineComment = Utils.findRequiredViewAsType(source, R.id.tab_mine_comment, "field 'tabMineComment'", TextView.class);
        target.tabMineSave = Utils.findRequiredViewAsType(source, R.id.tab_mine_save, "field 'tabMineSave'", TextView.class);
        target.tabMineShare = Utils.findRequiredViewAsType(source, R.id.tab_mine_share, "field 'tabMineShare'", TextView.class);
        // Typed as GridView. If the layout's view under this id is another class, the cast fails
        // with an exception here rather than later in the fragment.
        target.tabMineApply = Utils.findRequiredViewAsType(source, R.id.tab_mine_apply, "field 'tabMineApply'", GridView.class);
        target.tabMineOrderAll = Utils.findRequiredViewAsType(source, R.id.tab_mine_order_all, "field 'tabMineOrderAll'", TextView.class);
        target.tabMineLoginImg = Utils.findRequiredViewAsType(source, R.id.tab_mine_login_img, "field 'tabMineLoginImg'", ImageView.class);
        // The login row is clickable as a whole, alongside the login text and image bound above.
        view = Utils.findRequiredView(source, R.id.ll_tab_mine_login, "field 'llTabMineLogin' and method 'onClick'");
        target.llTabMineLogin = Utils.castView(view, R.id.ll_tab_mine_login, "field 'llTabMineLogin'", LinearLayout.class);
        view2131755673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The complaint row is the one view routed to onclick_complaint rather than the shared
        // onClick.
        view = Utils.findRequiredView(source, R.id.ll_complaint, "field 'll_complaint' and method 'onclick_complaint'");
        target.ll_complaint = Utils.castView(view, R.id.ll_complaint, "field 'll_complaint'", LinearLayout.class);
        view2131755697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick_complaint(p0);
            }
        });
        // From here on, views are bound for clicks only. The fragment gets no field for them, so
        // the private fields below are their only reference.
        view = Utils.findRequiredView(source, R.id.tab_mine_interact, "method 'onClick'");
        view2131755688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_mine_order_ll, "method 'onClick'");
        view2131755678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_up, "method 'onClick'");
        view2131755689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_comment, "method 'onClick'");
        view2131755691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_save, "method 'onClick'");
        view2131755693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_share, "method 'onClick'");
        view2131755695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_mine_refund, "method 'onClick'");
        view2131755698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabMineFragment target = this.target;
        // A second call finds target already null and fails fast instead of dereferencing cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so that the guard above rejects any repeated call
        // from that point on.
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be collected while the
        // fragment object itself survives.
        target.tabMineLogin = null;
        target.tabMineSetting = null;
        target.tabMineMessage = null;
        target.tabMineNoPayment = null;
        target.tabMineNoPaymentState = null;
        target.tabMineNoUse = null;
        target.tabMineNoUseState = null;
        target.tabMineNoComment = null;
        target.tabMineNoCommentState = null;
        target.tabMineNoService = null;
        target.tabMineNoServiceState = null;
        target.tabMineUpvote = null;
        target.tabMineComment = null;
        target.tabMineSave = null;
        target.tabMineShare = null;
        target.tabMineApply = null;
        target.tabMineOrderAll = null;
        target.tabMineLoginImg = null;
        target.llTabMineLogin = null;
        target.ll_complaint = null;

        // Each listener captures target. Removing it stops a stray click on a detached view from
        // reaching the fragment, and drops the view's reference to it.
        view2131755676.setOnClickListener(null);
        view2131755676 = null;
        view2131755677.setOnClickListener(null);
        view2131755677 = null;
        view2131755680.setOnClickListener(null);
        view2131755680 = null;
        view2131755682.setOnClickListener(null);
        view2131755682 = null;
        view2131755684.setOnClickListener(null);
        view2131755684 = null;
        view2131755686.setOnClickListener(null);
        view2131755686 = null;
        view2131755673.setOnClickListener(null);
        view2131755673 = null;
        view2131755697.setOnClickListener(null);
        view2131755697 = null;
        view2131755688.setOnClickListener(null);
        view2131755688 = null;
        view2131755678.setOnClickListener(null);
        view2131755678 = null;
        view2131755689.setOnClickListener(null);
        view2131755689 = null;
        view2131755691.setOnClickListener(null);
        view2131755691 = null;
        view2131755693.setOnClickListener(null);
        view2131755693 = null;
        view2131755695.setOnClickListener(null);
        view2131755695 = null;
        view2131755698.setOnClickListener(null);
        view2131755698 = null;
    }
}
