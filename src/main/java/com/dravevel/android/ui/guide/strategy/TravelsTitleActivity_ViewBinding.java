/*
 * Connects the title screen's header and title input to the activity's fields for ButterKnife, and
 * releases them on unbind. The one-argument constructor uses the window's decor view as root, so
 * it only works after the layout is set. unbind may run once: a second call finds target null and
 * throws.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class TravelsTitleActivity_ViewBinding implements Unbinder {
  private TravelsTitleActivity target;

  @UiThread
  public TravelsTitleActivity_ViewBinding(TravelsTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsTitleActivity_ViewBinding(TravelsTitleActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_title = null;
  }
}
