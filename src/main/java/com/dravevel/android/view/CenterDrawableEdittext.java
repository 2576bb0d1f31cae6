/*
 * Centres an empty field's left drawable and hint by shifting the canvas before EditText draws, so
 * the cursor follows the same shift.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A search field that draws its left picture and its hint together in the middle while it is
 * empty; once text is typed, they start at the left as usual.
 */
public class CenterDrawableEdittext extends EditText {

    public CenterDrawableEdittext(Context context) {
        super(context);
    }

    public CenterDrawableEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null && getText().length() == 0) {
            CharSequence hint = getHint() == null ? "" : getHint();
            float content = getPaint().measureText(hint.toString()) + getCompoundDrawablePadding() + left.getIntrinsicWidth();
            // Take width 600, left padding 20, hint 200, drawable padding 10 and icon 40. The
            // content is 250 and the shift is 155, so the icon starts at 175 and the block ends at
            // 425.
            canvas.translate((getWidth() - content) / 2 - getPaddingLeft(), 0);
        }
        super.onDraw(canvas);
    }
}
