/*
 * Binds RobotActivity's view fields and click handlers to views found under a source view, and
 * undoes both in unbind. The constructor looks up each id, casts the view to the field's type and
 * stores it on the target. Four of the views also get debounced click listeners that forward to
 * methods on the activity. Those four are kept in this object's own fields so unbind can remove
 * their listeners later. unbind may run only once per binding.
 */
package com.dravevel.android.robot.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.RecordRippleView;
import com.dravevel.common.ylq.R;

public class RobotActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; checking it is what makes a second unbind throw.
   */
  private RobotActivity target;

  private View view2131755571;

  private View view2131755578;

  private View view2131755569;

  private View view2131755572;

  @UiThread
  public RobotActivity_ViewBinding(RobotActivity target) {
    // Uses the window's decor view as the root, so every id below may sit anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobotActivity_ViewBinding(final RobotActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_robot, "field 'headView'", HeadView.class);
    target.ivRobotBg = Utils.findRequiredViewAsType(source, R.id.iv_robot_bg, "field 'ivRobotBg'", ImageView.class);
    target.robotChatInput = Utils.findRequiredViewAsType(source, R.id.robot_chat_input, "field 'robotChatInput'", EditText.class);
    // robot_chat_voice is both a field and a click target, so it is fetched as a plain View, then
    // cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.robot_chat_voice, "field 'robotChatVoice' and method 'onclick_chat'");
    target.robotChatVoice = Utils.castView(view, R.id.robot_chat_voice, "field 'robotChatVoice'", TextView.class);
    view2131755571 = view;
    // Forwards the clicked view to the activity; being debounced, a repeat tap is ignored until
    // the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_chat(p0);
      }
    });
    target.robotChatVoiceInput = Utils.findRequiredViewAsType(source, R.id.robot_chat_voice_input, "field 'robotChatVoiceInput'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_record, "field 'txt_record' and method 'onclick_record'");
    target.txt_record = Utils.castView(view, R.id.txt_record, "field 'txt_record'", TextView.class);
    view2131755578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_record(p0);
      }
    });
    target.view_record = Utils.findRequiredViewAsType(source, R.id.view_record, "field 'view_record'", RecordRippleView.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    target.llPagerTags = Utils.findRequiredViewAsType(source, R.id.ll_pager_tags, "field 'llPagerTags'", LinearLayout.class);
    // robot_chat_more and tv_send both call onViewClicked, so that method has to tell them apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.robot_chat_more, "method 'onViewClicked'");
    view2131755569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view2131755572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ivRobotBg = null;
    target.robotChatInput = null;
    target.robotChatVoice = null;
    target.robotChatVoiceInput = null;
    target.txt_record = null;
    target.view_record = null;
    target.ll_record = null;
    target.llPagerTags = null;

    // Listeners are removed through the kept views rather than target fields, because
    // robot_chat_more and tv_send have no field on the activity.
    view2131755571.setOnClickListener(null);
    view2131755571 = null;
    view2131755578.setOnClickListener(null);
    view2131755578 = null;
    view2131755569.setOnClickListener(null);
    view2131755569 = null;
    view2131755572.setOnClickListener(null);
    view2131755572 = null;
  }
}
