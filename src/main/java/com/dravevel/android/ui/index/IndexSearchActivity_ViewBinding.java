/*
 * ButterKnife.bind(this) in IndexSearchActivity.onCreate creates this binding. It looks up the
 * three annotated views under the decor view and assigns them to the activity's fields; a missing
 * id throws. unbind nulls those fields and throws if it is called a second time.
 */
package com.dravevel.android.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.ylq.R;

public class IndexSearchActivity_ViewBinding implements Unbinder {
  private IndexSearchActivity target;

  @UiThread
  public IndexSearchActivity_ViewBinding(IndexSearchActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexSearchActivity_ViewBinding(IndexSearchActivity target, View source) {
    this.target = target;

    target.ll_search_content = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'll_search_content'", LinearLayout.class);
    target.index_et_search = Utils.findRequiredViewAsType(source, R.id.index_et_search, "field 'index_et_search'", EditText.class);
    target.index_iv_search_back = Utils.findRequiredViewAsType(source, R.id.index_iv_search_back, "field 'index_iv_search_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSearchActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind is reported instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search_content = null;
    target.index_et_search = null;
    target.index_iv_search_back = null;
  }
}
