/*
 * Makes a TextView's marquee scroll without real focus. TextView scrolls a marquee only while it
 * is focused or selected, and isFocused here always answers true.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A title TextView that keeps scrolling a long text: it reports itself focused, so its marquee runs.
 */
public class AlwaysMarqueeTextView extends TextView {

    public AlwaysMarqueeTextView(Context context) {
        super(context);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
