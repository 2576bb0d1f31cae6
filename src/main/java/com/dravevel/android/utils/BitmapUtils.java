/*
 * Shrinks an image file on disk into a smaller JPEG file. It reads the image's size first, decodes
 * the pixels at a power-of-two reduction, writes the result, and frees the bitmap.
 */
package com.dravevel.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 压缩图片: scales the image at srcPath down to fit width x height, writes it as a JPEG of the
     * given quality to outPath and returns outPath; null when it can't be read or written.
     */
    public static String compressImage(String srcPath, String outPath, int width, int height, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the width and height; no pixels are decoded yet.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        // Doubles the sample size while halving once more would still reach the target on either
        // side, so each decoded side ends below twice its target. Example: 4000x3000 with a
        // 1000x1000 target goes 1, 2, 4 and stops, because 4000/8 is 500 and 3000/8 is 375; the
        // decoded image is 1000x750.
        while (options.outWidth / (sampleSize * 2) >= width || options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // The decode gives null when the file is unreadable or not an image, and the method then
        // returns null without writing.
        if (bitmap == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on both the normal path and the IOException path, so the bitmap is freed before
            // either return.
            bitmap.recycle();
        }
        return outPath;
    }
}
