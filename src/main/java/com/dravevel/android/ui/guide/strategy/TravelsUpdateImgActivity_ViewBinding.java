/*
 * Connects the photo-edit screen's header, picture and address views to the activity's fields. It
 * routes the delete and reset clicks to onclick_delete and onclick_reset through debouncing
 * listeners, which ignore a rapid second tap. The two clicked views are kept in view2131755733 and
 * view2131755734 so unbind can detach their listeners. unbind clears the fields and listeners and
 * throws if called again.
 */
package com.dravevel.android.ui.guide.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TravelsUpdateImgActivity_ViewBinding implements Unbinder {
  private TravelsUpdateImgActivity target;

  private View view2131755733;

  private View view2131755734;

  @UiThread
  public TravelsUpdateImgActivity_ViewBinding(TravelsUpdateImgActivity target) {
    // Uses the window's decor view as root, so construction must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsUpdateImgActivity_ViewBinding(final TravelsUpdateImgActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has another
    // type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.view_pic = Utils.findRequiredViewAsType(source, com.dravevel.guide.R.id.view_pic, "field 'view_pic'", SimpleDraweeView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_delete, "method 'onclick_delete'");
    view2131755733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_delete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_reset, "method 'onclick_reset'");
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_reset(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsUpdateImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.view_pic = null;
    target.txt_address = null;

    // Removing the listeners drops their references to target, which unbind has just released.
    view2131755733.setOnClickListener(null);
    view2131755733 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
  }
}
