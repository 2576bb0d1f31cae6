/*
 * Centres a compound drawable together with its text by shifting the canvas in onDraw before
 * TextView draws. The static center method does the work, and CenterDrawableRadioButton uses it
 * too.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that draws its left (or top) picture and its text together in the middle.
 */
public class CenterDrawableTextView extends TextView {

    public CenterDrawableTextView(Context context) {
        super(context);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        center(this, canvas);
        super.onDraw(canvas);
    }

    /**
     * Moves the canvas so a left picture and the text, or a top picture and the text, sit in the
     * middle of the view.
     */
    static void center(TextView view, Canvas canvas) {
        Drawable[] drawables = view.getCompoundDrawables();
        // A left drawable takes precedence over a top one. The width measures the whole text as
        // one line, so this suits single-line labels.
        if (drawables[0] != null) {
            float content = view.getPaint().measureText(view.getText().toString())
                    + view.getCompoundDrawablePadding() + drawables[0].getIntrinsicWidth();
            canvas.translate((view.getWidth() - content) / 2 - view.getPaddingLeft(), 0);
        } else if (drawables[1] != null) {
            float content = view.getLineHeight() + view.getCompoundDrawablePadding() + drawables[1].getIntrinsicHeight();
            // In the vertical case, take height 200, top padding 10, line height 40, drawable
            // padding 8 and icon 48. The content is 96 and the shift is 42.
            canvas.translate(0, (view.getHeight() - content) / 2 - view.getPaddingTop());
        }
    }
}
