/*
 * Rounds dp × density to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
 */
package com.dravevel.android.view.rangbar;

import android.content.Context;

/**
 * dp to pixels for the device's screen.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
