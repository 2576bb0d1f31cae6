/*
 * Uses CenterDrawableTextView.center to shift the canvas. It must run before super.onDraw, because
 * the shift moves only what is drawn after it.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A RadioButton that draws its left (or top) picture and its text together in the middle.
 */
public class CenterDrawableRadioButton extends RadioButton {

    public CenterDrawableRadioButton(Context context) {
        super(context);
    }

    public CenterDrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CenterDrawableTextView.center(this, canvas);
        super.onDraw(canvas);
    }
}
