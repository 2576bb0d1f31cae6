/*
 * Holds two step positions, minStep ≤ maxStep, and maps them to x by splitting the width, less the
 * padding and one thumb diameter, into MAX_STEP equal steps, so a thumb's circle always fits in
 * the view. A touch down picks the thumb to drag; downs, moves and ups snap the finger to the
 * nearest step and move that thumb, and the release clears the choice. move redraws and calls back
 * only when a step actually changes. setMinAndMax sets both steps and never calls back.
 */
package com.dravevel.android.view.rangbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 价格区间选择条: two thumbs on a bar of steps 0 to MAX_STEP. Each thumb that moves reports its
 * step (flag 0 the lower thumb, 1 the upper); the upper thumb at the far end reports 0, no upper
 * limit.
 */
public class RangeSeekBar extends View {

    private static final int MAX_STEP = 50;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thumbRadius;
    private final int lineWidth;
    private int minStep = 0;
    private int maxStep = MAX_STEP;
    /**
     * -1 while no thumb is held, so move ignores events outside a drag.
     */
    private int dragging = -1;
    private SeekBarCallBack callBack;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = DensityUtil.dip2px(context, 10);
        lineWidth = DensityUtil.dip2px(context, 3);
    }

    public void setCallBack(SeekBarCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Places the thumbs at these steps; an upper step of 0 is the far end (no upper limit).
     */
    public void setMinAndMax(int min, int max) {
        minStep = Math.max(0, Math.min(min, MAX_STEP));
        // Example: setMinAndMax(30, 10) keeps min at 30 and raises max to 30; a max of 0 or less
        // means step 50.
        maxStep = max <= 0 ? MAX_STEP : Math.max(minStep, Math.min(max, MAX_STEP));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(thumbRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float stepWidth() {
        // Example: width 700 px, no padding, radius 28 px: (700 − 56) / 50 = 12.88 px per step, so
        // step 0 sits at x 28 and step 50 at x 672.
        return (getWidth() - getPaddingLeft() - getPaddingRight() - thumbRadius * 2) / (float) MAX_STEP;
    }

    private float xOf(int step) {
        return left() + step * stepWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(lineWidth);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(0), y, xOf(MAX_STEP), y, paint);
        paint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        canvas.drawLine(xOf(minStep), y, xOf(maxStep), y, paint);
        canvas.drawCircle(xOf(minStep), y, thumbRadius, paint);
        canvas.drawCircle(xOf(maxStep), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || stepWidth() <= 0) {
            return false;
        }
        // Example at 12.88 px per step: x 100 gives (100 − 28) / 12.88 ≈ 5.6, rounded to step 6;
        // touches beyond either end clamp to 0 or 50.
        int step = Math.round((event.getX() - left()) / stepWidth());
        step = Math.max(0, Math.min(step, MAX_STEP));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; where both sit on one step, the side of the touch decides.
                float toMin = Math.abs(event.getX() - xOf(minStep));
                float toMax = Math.abs(event.getX() - xOf(maxStep));
                // When both thumbs share a step, a touch rounding to that step or below takes the
                // lower thumb, so dragging left moves min and dragging right moves max.
                dragging = toMin < toMax || (toMin == toMax && step <= minStep) ? 0 : 1;
                getParent().requestDisallowInterceptTouchEvent(true);
                move(step);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(step);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(step);
                dragging = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(int step) {
        if (dragging == 0) {
            // The lower thumb stops at maxStep and the upper at minStep, so the two can meet but
            // never cross.
            step = Math.min(step, maxStep);
            if (step != minStep) {
                minStep = step;
                invalidate();
                if (callBack != null) {
                    callBack.callBack(minStep, 0);
                }
            }
        } else if (dragging == 1) {
            step = Math.max(step, minStep);
            if (step != maxStep) {
                maxStep = step;
                invalidate();
                if (callBack != null) {
                    // Example: dragging max to 50 calls back (0, 1); dragging it to 49 calls back
                    // (49, 1).
                    callBack.callBack(maxStep == MAX_STEP ? 0 : maxStep, 1);
                }
            }
        }
    }

    public interface SeekBarCallBack {
        /**
         * min carries the upper thumb's step too when flag is 1.
         */
        void callBack(int min, int flag);
    }
}
