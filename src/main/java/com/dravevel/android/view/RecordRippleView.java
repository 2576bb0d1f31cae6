/*
 * Draws three fading, widening circles, driven by a step that reposts itself every 50 ms; start
 * posts that step once, and stop removes it and clears the drawing.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dravevel.common.ylq.R;

/**
 * 录音波纹: rings widen from the centre while a recording runs, between start() and stop().
 */
public class RecordRippleView extends View {

    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    /**
     * Runs from 0 to 29 and wraps, so one full ring cycle takes 30 steps of 50 ms, or 1.5 seconds.
     */
    private int phase;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            phase = (phase + 1) % 30;
            invalidate();
            postDelayed(this, 50);
        }
    };

    public RecordRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(getResources().getColor(R.color.main));
    }

    public void start() {
        // The guard keeps a second start from posting a second step chain, which would double the
        // speed.
        if (!running) {
            running = true;
            post(step);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(step);
        phase = 0;
        // With running false, onDraw returns at once, so this redraw wipes the rings.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Rings lag each other by 10 steps: at phase 5 they are 1/6, 1/2 and 5/6 grown, the
            // half-grown one drawn at radius max/2 with alpha 127.
            float grown = ((phase + i * 10) % 30) / 30f;
            paint.setAlpha((int) (255 * (1 - grown)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * grown, paint);
        }
    }
}
