/*
 * Reports the size of Glide's caches and clears them, through one lazily made instance.
 * getCacheSize sums the photo cache folder and formats it in megabytes; clearImageAllCache empties
 * memory at once and disk on a new thread.
 */
package com.dravevel.android.common;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * 图片缓存 Size and clearing of Glide's image cache (memory and disk).
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 缓存大小 The disk cache's size in megabytes, e.g. "1.25M".
     */
    public String getCacheSize(Context context) {
        long size = getFolderSize(Glide.getPhotoCacheDir(context));
        // Converts bytes to megabytes with two decimals and trailing zeros cut: 1310720 bytes give
        // "1.25M", and 1048576 give "1M".
        return new BigDecimal(size / 1024.0 / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString() + "M";
    }

    /**
     * 清除缓存 Clears the memory cache here (main thread) and the disk cache on a background thread,
     * as Glide asks.
     */
    public void clearImageAllCache(final Context context) {
        Glide.get(context).clearMemory();
        // Each call starts its own thread, so a size read right after may still count files not
        // yet deleted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * Recursive sum of file lengths; a null or unreadable folder counts as 0.
     */
    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file == null ? null : file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += child.isDirectory() ? getFolderSize(child) : child.length();
            }
        }
        return size;
    }
}
