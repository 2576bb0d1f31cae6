/*
 * Looks up the list wrapper and the empty-text view in the inflated layout and stores them in the
 * fragment's fields. unbind nulls those fields and its own target reference, so a second unbind
 * throws IllegalStateException.
 */
package com.dravevel.android.fragment.guide.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

public class LocalsaidListFragment_ViewBinding implements Unbinder {

    private LocalsaidListFragment target;

    @UiThread
    public LocalsaidListFragment_ViewBinding(LocalsaidListFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent from the layout or the view has a
        // different type.
        target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'",
                PullToRefreshXRecyclerView.class);
        target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalsaidListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind hit the exception above.
        this.target = null;
        target.pullToRefreshXRecyclerView = null;
        target.txt_empty = null;
    }
}
