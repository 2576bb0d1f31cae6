/*
 * Converts a distance given as a string of metres into kilometres with at most two decimals, so
 * "1500" becomes "1.5" and "1234" becomes "1.23".
 */
package com.dravevel.android.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DistanceUtils {
    /**
     *距离 米转千米
     */
    public static String formatKm(String m)  {
        BigDecimal bigDecimal = new BigDecimal(m);
        bigDecimal = bigDecimal.divide(new BigDecimal(1000));
        DecimalFormat format=new DecimalFormat("#.##");
       return format.format(bigDecimal);
    }
}
