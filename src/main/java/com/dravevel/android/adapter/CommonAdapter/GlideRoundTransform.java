/*
 * Glide transformation that redraws a whole picture, uncropped, as a rounded rectangle of the same
 * size. It turns the corner radius from dp into pixels once, when it is created, using the screen
 * density.
 */
package com.dravevel.android.adapter.CommonAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds a picture's corners; the radius is given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // With a density of 2.0 and dp of 5, the radius is 10 pixels.
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        // The ARGB_8888 result starts transparent, so the areas outside the rounded corners stay
        // see-through.
        new Canvas(result).drawRoundRect(rect, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded radius goes into the cache id, so transforms with different radii are cached
        // apart. For example, a radius of 10.0 appends "10".
        return getClass().getName() + Math.round(radius);
    }
}
