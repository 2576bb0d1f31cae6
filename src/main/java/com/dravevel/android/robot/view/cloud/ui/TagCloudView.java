/*
 * Lays out the adapter's tag views on a sphere projected onto the screen. setAdapter rebuilds the
 * children and tints each by popularity. onMeasure gives every child its natural size, and
 * onLayout places each on a spiral and sets its scale and alpha from its depth. Nothing here
 * rotates the sphere.
 */
package com.dravevel.android.robot.view.cloud.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 标签云: the adapter's tags spread over a sphere seen from the front; nearer tags are larger and
 * clearer, more popular ones darker.
 */
public class TagCloudView extends ViewGroup {

    private static final int LIGHT = Color.rgb(0x90, 0xCA, 0xF9);
    private static final int DARK = Color.rgb(0x0D, 0x47, 0xA1);
    private static final int MAX_POPULARITY = 6;

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(getContext(), i, this);
            // Popularity is capped at 6 and scaled to 0..1. For example, 3 gives 0.5, and red
            // becomes 0x90 + (0x0D - 0x90) * 0.5 = 78.5, cut to 78.
            float share = Math.min(adapter.getPopularity(i), MAX_POPULARITY) / (float) MAX_POPULARITY;
            adapter.onThemeColorChanged(view, Color.rgb(
                    (int) (Color.red(LIGHT) + (Color.red(DARK) - Color.red(LIGHT)) * share),
                    (int) (Color.green(LIGHT) + (Color.green(DARK) - Color.green(LIGHT)) * share),
                    (int) (Color.blue(LIGHT) + (Color.blue(DARK) - Color.blue(LIGHT)) * share)));
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        float cx = (r - l) / 2f;
        float cy = (b - t) / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        for (int i = 0; i < count; i++) {
            // evenly over the sphere: a spiral from pole to pole
            double y = count == 1 ? 0 : 1 - 2.0 * i / (count - 1);
            double ring = Math.sqrt(1 - y * y);
            double angle = i * Math.PI * (3 - Math.sqrt(5));
            double x = Math.cos(angle) * ring;
            double z = Math.sin(angle) * ring;
            // z from -1 to 1 becomes depth 0 to 1. The front tag (z = 1) gets full size and alpha,
            // and the back one gets 0.6 size and 0.4 alpha.
            float depth = (float) (z + 1) / 2;
            View child = getChildAt(i);
            child.setScaleX(0.6f + 0.4f * depth);
            child.setScaleY(0.6f + 0.4f * depth);
            child.setAlpha(0.4f + 0.6f * depth);
            int left = (int) (cx + x * radius - child.getMeasuredWidth() / 2f);
            // Screen y grows downward, so the first tag (y = 1) lands at the bottom. In a 400 by
            // 300 view it is centred at (200, 270), with radius 120.
            int top = (int) (cy + y * radius - child.getMeasuredHeight() / 2f);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
