/*
 * Binds a TravelsChooseTagActivity to its layout. The constructor looks up the three required
 * views into the activity's fields and attaches debounced click listeners that forward to
 * onclick_jingqu and onclick_address. It keeps those two views so unbind can detach the listeners
 * and clear the fields.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.DragFlowLayout;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class TravelsChooseTagActivity_ViewBinding implements Unbinder {
  private TravelsChooseTagActivity target;

  private View jingquView;

  private View addressView;

  @UiThread
  public TravelsChooseTagActivity_ViewBinding(TravelsChooseTagActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole layout set by
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsChooseTagActivity_ViewBinding(final TravelsChooseTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, instead of leaving the field null.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.view_tag = Utils.findRequiredViewAsType(source, R.id.view_tag, "field 'view_tag'", DragFlowLayout.class);
    target.view_relation = Utils.findRequiredViewAsType(source, R.id.view_relation, "field 'view_relation'", DragFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_jingqu, "method 'onclick_jingqu'");
    jingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_jingqu(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_address, "method 'onclick_address'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_address(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsChooseTagActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.view_tag = null;
    target.view_relation = null;

    // Detaching the listeners drops their references to the activity along with the cleared
    // fields.
    jingquView.setOnClickListener(null);
    jingquView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
