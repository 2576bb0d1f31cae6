/*
 * Wires MineActivity's layout to its fields and click handling in the ButterKnife pattern. The
 * constructor looks up each required view by resource id under the given root, casts it to the
 * field's type and assigns it on the target. Seven of those views also get a debouncing click
 * listener that forwards the clicked view to target.onClick, so the activity tells them apart by
 * id. Those seven views are also kept in this object's own fields, so unbind can detach their
 * listeners after the target's fields are cleared. unbind may run only once per instance.
 */
package com.dravevel.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and nulled by unbind, which treats the null as its
   * already-unbound marker.
   */
  private MineActivity target;

  /**
   * Kept apart from target.includeTitleIbLeft so unbind can still remove this view's click
   * listener after clearing the activity's fields; the other *View fields below do the same for
   * their clickable views.
   */
  private View includeTitleIbLeftView;

  private View llMineLocationView;

  private View llMineAlwaysLocationView;

  private View mineBindAccountView;

  private View mineEditPwdView;

  private View mineSaveView;

  private View mineBaseInfoView;

  /**
   * Binds against the window's decor view, so every id looked up must exist somewhere in the
   * activity's view hierarchy; call this only after setContentView.
   */
  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick because this one view serves both: it is
    // looked up once, then cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
    // thread re-enables it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so target.onClick must branch on its id; all seven
        // listeners here call that same method.
        target.onClick(p0);
      }
    });
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mineImg'", ImageView.class);
    target.mineNickName = Utils.findRequiredViewAsType(source, R.id.mine_nick_name, "field 'mineNickName'", TextView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineSexImg = Utils.findRequiredViewAsType(source, R.id.mine_sex_img, "field 'mineSexImg'", ImageView.class);
    target.mineSex = Utils.findRequiredViewAsType(source, R.id.mine_sex, "field 'mineSex'", TextView.class);
    target.mineLocation = Utils.findRequiredViewAsType(source, R.id.mine_location, "field 'mineLocation'", TextView.class);
    // For location, the row container takes the click, not the mineLocation text view bound just
    // before; the always-location row is split the same way.
    view = Utils.findRequiredView(source, R.id.ll_mine_location, "field 'llMineLocation' and method 'onClick'");
    target.llMineLocation = Utils.castView(view, R.id.ll_mine_location, "field 'llMineLocation'", LinearLayout.class);
    llMineLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineAlwaysLocation = Utils.findRequiredViewAsType(source, R.id.mine_always_location, "field 'mineAlwaysLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_always_location, "field 'llMineAlwaysLocation' and method 'onClick'");
    target.llMineAlwaysLocation = Utils.castView(view, R.id.ll_mine_always_location, "field 'llMineAlwaysLocation'", LinearLayout.class);
    llMineAlwaysLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bind_account, "field 'mineBindAccount' and method 'onClick'");
    target.mineBindAccount = Utils.castView(view, R.id.mine_bind_account, "field 'mineBindAccount'", TextView.class);
    mineBindAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_edit_pwd, "field 'mineEditPwd' and method 'onClick'");
    target.mineEditPwd = Utils.castView(view, R.id.mine_edit_pwd, "field 'mineEditPwd'", TextView.class);
    mineEditPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_save, "field 'mineSave' and method 'onClick'");
    target.mineSave = Utils.castView(view, R.id.mine_save, "field 'mineSave'", TextView.class);
    mineSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityMine = Utils.findRequiredViewAsType(source, R.id.activity_mine, "field 'activityMine'", LinearLayout.class);
    target.mineGeneration = Utils.findRequiredViewAsType(source, R.id.mine_generation, "field 'mineGeneration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_base_info, "field 'mineBaseInfo' and method 'onClick'");
    target.mineBaseInfo = Utils.castView(view, R.id.mine_base_info, "field 'mineBaseInfo'", LinearLayout.class);
    mineBaseInfoView = view;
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
    MineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the bound hierarchy; activity
    // code reading them after unbind sees null.
    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.mineImg = null;
    target.mineNickName = null;
    target.mineName = null;
    target.mineSexImg = null;
    target.mineSex = null;
    target.mineLocation = null;
    target.llMineLocation = null;
    target.mineAlwaysLocation = null;
    target.llMineAlwaysLocation = null;
    target.mineBindAccount = null;
    target.mineEditPwd = null;
    target.mineSave = null;
    target.activityMine = null;
    target.mineGeneration = null;
    target.mineBaseInfo = null;

    // Listeners are detached through this object's own View fields because the target's fields are
    // already null; each anonymous listener captures target, so removing it stops the view from
    // holding the activity.
    this.includeTitleIbLeftView.setOnClickListener(null);
    this.includeTitleIbLeftView = null;
    this.llMineLocationView.setOnClickListener(null);
    this.llMineLocationView = null;
    this.llMineAlwaysLocationView.setOnClickListener(null);
    this.llMineAlwaysLocationView = null;
    this.mineBindAccountView.setOnClickListener(null);
    this.mineBindAccountView = null;
    this.mineEditPwdView.setOnClickListener(null);
    this.mineEditPwdView = null;
    this.mineSaveView.setOnClickListener(null);
    this.mineSaveView = null;
    this.mineBaseInfoView.setOnClickListener(null);
    this.mineBaseInfoView = null;
  }
}
