/*
 * Binds the views of a FoodActivity layout to its fields, sends clicks on four of them to the
 * activity's onClick method, and undoes both on unbind. The constructor finds each view by
 * resource id under a root view, casts it to the field's type, and for each clickable view stores
 * it and attaches a debouncing click listener. unbind may run only once per binding: it clears the
 * activity's fields, detaches the four listeners and drops the stored views.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

public class FoodActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value means the bindings are already
     * cleared.
     */
    private FoodActivity target;

    /**
     * Each view that gets a click listener is stored here so unbind can remove that listener
     * later.
     */
    private View view2131755266;
    private View view2131755268;
    private View view2131755271;
    private View view2131756008;

    @UiThread
    public FoodActivity_ViewBinding(FoodActivity target) {
        // The window's decor view is the default search root, so the activity's content view must
        // already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodActivity_ViewBinding(final FoodActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
        // castView checks that the found view is an ImageView before it is assigned to the field.
        target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
        view2131755266 = view;
        // The debouncing listener filters rapid repeated clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward to the same onClick, which must tell the clicked view
                // apart, for example by its id.
                target.onClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // call, and are not stored in this object.
        target.titleFood = Utils.findRequiredViewAsType(source, R.id.title_food, "field 'titleFood'", AlwaysMarqueeTextView.class);
        view = Utils.findRequiredView(source, R.id.title_strategy, "field 'titleStrategy' and method 'onClick'");
        target.titleStrategy = Utils.castView(view, R.id.title_strategy, "field 'titleStrategy'", CenterDrawableTextView.class);
        view2131755268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rgFilterStrategyType = Utils.findRequiredViewAsType(source, R.id.rg_filter_strategy_type, "field 'rgFilterStrategyType'", MyRadioGroup.class);
        target.foodSearch = Utils.findRequiredViewAsType(source, R.id.food_search, "field 'foodSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.food_map, "field 'foodMap' and method 'onClick'");
        target.foodMap = Utils.castView(view, R.id.food_map, "field 'foodMap'", ImageView.class);
        view2131755271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rgFilterRegion = Utils.findRequiredViewAsType(source, R.id.rg_filter_region, "field 'rgFilterRegion'", MyRadioGroup.class);
        target.pullListFood = Utils.findRequiredViewAsType(source, R.id.pull_list_food, "field 'pullListFood'", PullDownView.class);
        target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
        target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
        target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.framelayout_tabindex, "field 'framelayoutTabindex' and method 'onClick'");
        target.framelayoutTabindex = Utils.castView(view, R.id.framelayout_tabindex, "field 'framelayoutTabindex'", FrameLayout.class);
        view2131756008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // As with the other lookups, a view of the wrong type here fails at bind time rather than
        // at first use.
        target.animatorFood = Utils.findRequiredViewAsType(source, R.id.animator_food, "field 'animatorFood'", ViewAnimator.class);
        target.activityFood = Utils.findRequiredViewAsType(source, R.id.activity_food, "field 'activityFood'", LinearLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.food_ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodActivity target = this.target;
        // A second call fails fast instead of running setOnClickListener on the stored views,
        // which are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before its fields, so the binding stays marked as
        // cleared even if a later step throws.
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree, so any use of these
        // fields after unbind will hit null.
        target.includeTitleIbLeft = null;
        target.titleFood = null;
        target.titleStrategy = null;
        target.rgFilterStrategyType = null;
        target.foodSearch = null;
        target.foodMap = null;
        target.rgFilterRegion = null;
        target.pullListFood = null;
        target.ibLoadError = null;
        target.includeNoDataName = null;
        target.llWebActivityAnim = null;
        target.framelayoutTabindex = null;
        target.animatorFood = null;
        target.activityFood = null;
        target.llSearch = null;

        // Each listener holds a reference to target, so detaching it breaks the link from the
        // views back to the activity.
        view2131755266.setOnClickListener(null);
        view2131755266 = null;
        view2131755268.setOnClickListener(null);
        view2131755268 = null;
        view2131755271.setOnClickListener(null);
        view2131755271 = null;
        view2131756008.setOnClickListener(null);
        view2131756008 = null;
    }
}
