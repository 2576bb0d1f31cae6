/*
 * Assigns TravelsAddstageActivity's header and text editor fields from views found by id, and sets
 * them back to null in unbind. The single-argument form searches the window's decor view, so
 * setContentView must come first. findRequiredViewAsType throws, naming the field, if a view is
 * absent or of another class.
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

public class TravelsAddstageActivity_ViewBinding implements Unbinder {
  private TravelsAddstageActivity target;

  @UiThread
  public TravelsAddstageActivity_ViewBinding(TravelsAddstageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsAddstageActivity_ViewBinding(TravelsAddstageActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsAddstageActivity target = this.target;
    // The target is cleared before the fields, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.editText = null;
  }
}
