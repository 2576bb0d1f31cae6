/*
 * Shows a message-count badge by inflating a layout into itself and keeping its count label.
 * setMessageCount hides the label at zero and otherwise shows the count, capped at "99+". addMsg
 * builds on the stored count, while hideShowCount changes only visibility.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravevel.common.ylq.R;

public class TextViewMessage extends RelativeLayout {

  private TextView bar_num;
  private int msgCount;

  public TextViewMessage(Context context) {
    this(context, null);
  }

  public TextViewMessage(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextViewMessage(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = LayoutInflater.from(context);
    // With attachToRoot true, inflate returns this layout, so the cast holds and the lookup
    // searches the inflated children.
    RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.include_tv_message, this, true);

    bar_num = (TextView) view.findViewById(R.id.bar_message_num);
  }

  public void setMessageCount(int msgCount) {
    this.msgCount = msgCount;
    // Only zero hides the label; a negative count takes the else branch, so -1 shows "-1".
    if (msgCount == 0) {
      bar_num.setVisibility(GONE);
    } else {
      bar_num.setVisibility(VISIBLE);
      // For example, 99 shows "99" and 100 shows "99+".
      if (msgCount < 100) {
        bar_num.setText(msgCount + "");
      } else {
        bar_num.setText("99+");
      }

    }
    invalidate();
  }

  public void addMsg() {
    setMessageCount(msgCount + 1);
  }

  /**
   * 显示或隐藏消息数
   */
  public void hideShowCount(boolean isShow) {
    // The stored count and text are left unchanged, so the next setMessageCount or addMsg call
    // again sets visibility from the count.
    if (isShow) {
      bar_num.setVisibility(VISIBLE);
    } else {
      bar_num.setVisibility(GONE);
    }
  }

}
