/*
 * Binds the views of a MapInformationMenuView to its fields, routes clicks on seven buttons to its
 * handler methods, and undoes all of it on unbind. The two-argument constructor looks up each
 * required view by id under a source view, casts it to the field's type and stores it on the
 * target. For each clickable view it also keeps the view in a private field and attaches a
 * debouncing listener that calls the matching onclick method. unbind may run only once per
 * binding: it clears the target's fields, detaches the seven listeners and drops the kept views.
 */
package com.dravevel.android.view.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.ylq.R;

public class MapInformationMenuView_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private MapInformationMenuView target;

  /**
   * The clickable views are kept in these fields so unbind can remove their listeners; each one
   * pairs with one onclick handler.
   */
  private View view2131758648;

  private View view2131758649;

  private View view2131758650;

  private View view2131758654;

  private View view2131758655;

  private View view2131758656;

  private View view2131758657;

  @UiThread
  public MapInformationMenuView_ViewBinding(MapInformationMenuView target) {
    // Uses the target itself as the root for id lookups, for when the target view contains its own
    // layout.
    this(target, target);
  }

  @UiThread
  public MapInformationMenuView_ViewBinding(final MapInformationMenuView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the description string is what that error message names.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout_menu_left, "field 'scrollView'", MyHorizontalScrollView.class);
    // A single lookup serves both the field and the click listener, hence the combined
    // description.
    view = Utils.findRequiredView(source, R.id.rbtn_scenic, "field 'rbtn_scenic' and method 'onclick_scenic'");
    target.rbtn_scenic = Utils.castView(view, R.id.rbtn_scenic, "field 'rbtn_scenic'", RadioButton.class);
    view2131758648 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap calls onclick_scenic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_scenic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_toilet, "field 'rbtn_toilet' and method 'onclick_toilet'");
    target.rbtn_toilet = Utils.castView(view, R.id.rbtn_toilet, "field 'rbtn_toilet'", RadioButton.class);
    view2131758649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_toilet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_park, "field 'rbtn_park' and method 'onclick_park'");
    target.rbtn_park = Utils.castView(view, R.id.rbtn_park, "field 'rbtn_park'", RadioButton.class);
    view2131758650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_park(p0);
      }
    });
    // Plain fields are bound between the clickable ones; the order of lookups only decides which
    // missing id is reported first.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rbtn_hotel, "field 'rbtn_hotel' and method 'onclick_hotel'");
    target.rbtn_hotel = Utils.castView(view, R.id.rbtn_hotel, "field 'rbtn_hotel'", RadioButton.class);
    view2131758654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_hotel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_restaurant, "field 'rbtn_restaurant' and method 'onclick_restaurant'");
    target.rbtn_restaurant = Utils.castView(view, R.id.rbtn_restaurant, "field 'rbtn_restaurant'", RadioButton.class);
    view2131758655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_restaurant(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_shop, "field 'rbtn_shop' and method 'onclick_shop'");
    target.rbtn_shop = Utils.castView(view, R.id.rbtn_shop, "field 'rbtn_shop'", RadioButton.class);
    view2131758656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_shop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'onclick_btnall'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", Button.class);
    view2131758657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_btnall(p0);
      }
    });
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name and the id are spelled differently; the description uses the field name.
    target.txtDhavenData = Utils.findRequiredViewAsType(source, R.id.txt_haven_data, "field 'txtDhavenData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapInformationMenuView target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the target even while the fields below are
    // reset.
    this.target = null;

    // Nulling every bound field lets the target drop its references to the views.
    target.scrollView = null;
    target.rbtn_scenic = null;
    target.rbtn_toilet = null;
    target.rbtn_park = null;
    target.llSearch = null;
    target.edt_search = null;
    target.rbtn_hotel = null;
    target.rbtn_restaurant = null;
    target.rbtn_shop = null;
    target.btn_all = null;
    target.layout_content = null;
    target.recyclerView = null;
    target.txtDhavenData = null;

    // Removing each listener stops a click on a still-attached view from reaching the target's
    // handler after unbind.
    view2131758648.setOnClickListener(null);
    view2131758648 = null;
    view2131758649.setOnClickListener(null);
    view2131758649 = null;
    view2131758650.setOnClickListener(null);
    view2131758650 = null;
    view2131758654.setOnClickListener(null);
    view2131758654 = null;
    view2131758655.setOnClickListener(null);
    view2131758655 = null;
    view2131758656.setOnClickListener(null);
    view2131758656 = null;
    view2131758657.setOnClickListener(null);
    view2131758657 = null;
  }
}
