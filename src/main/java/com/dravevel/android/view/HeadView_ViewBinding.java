/*
 * Binds a HeadView's back image, marquee title and menu text fields to the child views with the
 * matching resource ids under a source view. It also routes clicks on the back and menu views to
 * the target's onclick_back and onclick_menu handlers. The two clickable views are kept in fields
 * so unbind can detach their listeners after the target's own fields have been cleared.
 */
package com.dravevel.android.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.ylq.R;

public class HeadView_ViewBinding implements Unbinder {
  private HeadView target;

  /**
   * Holds the back view so unbind can still remove its click listener after target.img_back is set
   * to null.
   */
  private View view2131755738;

  private View view2131755918;

  @UiThread
  public HeadView_ViewBinding(HeadView target) {
    // Uses the HeadView itself as the root that is searched for the child views.
    this(target, target);
  }

  @UiThread
  public HeadView_ViewBinding(final HeadView target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the quoted text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.binding_phone_back, "field 'img_back' and method 'onclick_back'");
    target.img_back = Utils.castView(view, R.id.binding_phone_back, "field 'img_back'", ImageView.class);
    view2131755738 = view;
    // The debouncing listener suppresses rapid repeated clicks before it forwards one to the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_back(p0);
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.binding_phone_title, "field 'txt_title'", AlwaysMarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txt_menu' and method 'onclick_menu'");
    target.txt_menu = Utils.castView(view, R.id.txt_menu, "field 'txt_menu'", TextView.class);
    view2131755918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_menu(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadView target = this.target;
    // A second unbind fails here instead of reaching the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.txt_title = null;
    target.txt_menu = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the target.
    view2131755738.setOnClickListener(null);
    view2131755738 = null;
    view2131755918.setOnClickListener(null);
    view2131755918 = null;
  }
}
