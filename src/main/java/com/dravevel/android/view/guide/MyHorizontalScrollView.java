/*
 * Adds nothing to HorizontalScrollView: both constructors pass straight through, the attribute one
 * being what layout inflation calls.
 */
package com.dravevel.android.view.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The guide menu's row of categories, scrolled sideways.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
