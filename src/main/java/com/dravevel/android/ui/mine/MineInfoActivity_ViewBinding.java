/*
 * Wires MineInfoActivity's layout to its fields and clicks. Each required view is found by id
 * under the root, cast and stored on the target. Seven of them also route debounced clicks to
 * target.onViewClicked, passing the clicked view. Besides the title bar, the bound views cover the
 * head row, nickname, name, birthday, sex, the save view and the root layout. unbind clears the
 * target's fields, then removes the seven listeners through references kept here, and may be
 * called only once.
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

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the guard in unbind checks.
   */
  private MineInfoActivity target;

  /**
   * The seven *View fields hold only the clickable views, so unbind can still reach them to remove
   * listeners once the target's fields are cleared.
   */
  private View includeTitleIbLeftView;

  private View mineInfoLlHeadView;

  private View mineInfoNickNameView;

  private View mineInfoNameView;

  private View mineInfoLlBirthdayView;

  private View mineInfoLlSexView;

  private View mineInfoSaveView;

  /**
   * Looks views up from the window's decor view, so the content layout must already be set;
   * otherwise the first missing id throws.
   */
  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onViewClicked'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    includeTitleIbLeftView = view;
    // The debouncing listener drops repeat clicks until its re-enable runnable runs on the main
    // thread, and forwards the view so onViewClicked can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
    target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
    target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
    target.mineInfoImg = Utils.findRequiredViewAsType(source, R.id.mine_info_img, "field 'mineInfoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_info_ll_head, "field 'mineInfoLlHead' and method 'onViewClicked'");
    target.mineInfoLlHead = Utils.castView(view, R.id.mine_info_ll_head, "field 'mineInfoLlHead'", LinearLayout.class);
    mineInfoLlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For nickname and name, the text view itself takes the click while its enclosing row is bound
    // without a listener; for birthday and sex it is the reverse, with the row clickable and the
    // text plain.
    view = Utils.findRequiredView(source, R.id.mine_info_nick_name, "field 'mineInfoNickName' and method 'onViewClicked'");
    target.mineInfoNickName = Utils.castView(view, R.id.mine_info_nick_name, "field 'mineInfoNickName'", TextView.class);
    mineInfoNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineInfoLlNickName = Utils.findRequiredViewAsType(source, R.id.mine_info_ll_nick_name, "field 'mineInfoLlNickName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_info_name, "field 'mineInfoName' and method 'onViewClicked'");
    target.mineInfoName = Utils.castView(view, R.id.mine_info_name, "field 'mineInfoName'", TextView.class);
    mineInfoNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineInfoLlName = Utils.findRequiredViewAsType(source, R.id.mine_info_ll_name, "field 'mineInfoLlName'", LinearLayout.class);
    target.mineInfoBirthday = Utils.findRequiredViewAsType(source, R.id.mine_info_birthday, "field 'mineInfoBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_info_ll_birthday, "field 'mineInfoLlBirthday' and method 'onViewClicked'");
    target.mineInfoLlBirthday = Utils.castView(view, R.id.mine_info_ll_birthday, "field 'mineInfoLlBirthday'", LinearLayout.class);
    mineInfoLlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineInfoSex = Utils.findRequiredViewAsType(source, R.id.mine_info_sex, "field 'mineInfoSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_info_ll_sex, "field 'mineInfoLlSex' and method 'onViewClicked'");
    target.mineInfoLlSex = Utils.castView(view, R.id.mine_info_ll_sex, "field 'mineInfoLlSex'", LinearLayout.class);
    mineInfoLlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save view's click also goes through onViewClicked, so any save action is dispatched
    // there by this id like the other rows.
    view = Utils.findRequiredView(source, R.id.mine_info_save, "field 'mineInfoSave' and method 'onViewClicked'");
    target.mineInfoSave = Utils.castView(view, R.id.mine_info_save, "field 'mineInfoSave'", TextView.class);
    mineInfoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMineInfo = Utils.findRequiredViewAsType(source, R.id.activity_mine_info, "field 'activityMineInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields and listeners makes any later call hit the guard, even
    // if a step below throws.
    this.target = null;

    // Every field assigned in the constructor is reset here, including the ones bound without a
    // listener.
    target.includeTitleIbLeft = null;
    target.includeTitleIbLeft2 = null;
    target.includeTitleTv = null;
    target.ibCollection = null;
    target.includeTitleIbRight = null;
    target.includeTitleTvRight = null;
    target.includeTitleVaRight = null;
    target.mineInfoImg = null;
    target.mineInfoLlHead = null;
    target.mineInfoNickName = null;
    target.mineInfoLlNickName = null;
    target.mineInfoName = null;
    target.mineInfoLlName = null;
    target.mineInfoBirthday = null;
    target.mineInfoLlBirthday = null;
    target.mineInfoSex = null;
    target.mineInfoLlSex = null;
    target.mineInfoSave = null;
    target.activityMineInfo = null;

    // Detaching each listener drops the view's reference to the anonymous class holding target, so
    // a view kept alive elsewhere no longer keeps the activity reachable.
    this.includeTitleIbLeftView.setOnClickListener(null);
    this.includeTitleIbLeftView = null;
    this.mineInfoLlHeadView.setOnClickListener(null);
    this.mineInfoLlHeadView = null;
    this.mineInfoNickNameView.setOnClickListener(null);
    this.mineInfoNickNameView = null;
    this.mineInfoNameView.setOnClickListener(null);
    this.mineInfoNameView = null;
    this.mineInfoLlBirthdayView.setOnClickListener(null);
    this.mineInfoLlBirthdayView = null;
    this.mineInfoLlSexView.setOnClickListener(null);
    this.mineInfoLlSexView = null;
    this.mineInfoSaveView.setOnClickListener(null);
    this.mineInfoSaveView = null;
  }
}
