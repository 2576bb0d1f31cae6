/*
 * Divides two decimal strings and formats the quotient with a caller-supplied DecimalFormat
 * pattern, returning an empty string whenever parsing, dividing or formatting throws.
 */
package com.dravevel.android.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;

public class NumberUtils {
    public static String divide(String numberA, String numberB, String patten) {
        String result = "";
        try {
            BigDecimal a = new BigDecimal(numberA);
            BigDecimal b = new BigDecimal(numberB);
            // bounded precision so non-terminating quotients (e.g. 1/3) still format
            BigDecimal r = a.divide(b, MathContext.DECIMAL128);
            DecimalFormat format = new DecimalFormat(patten);
            result = format.format(r);
            return result;
        } catch (Exception ex) {
        }
        // Reached only after an exception, so a zero divisor, an unparsable or null number, or an
        // invalid pattern all yield "".
        return result;

    }
}
