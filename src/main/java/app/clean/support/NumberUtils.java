/*
 * Number helpers. They parse strings with a fallback of 0, round a parsed float to four decimals,
 * format doubles through shared static DecimalFormat instances, and draw random integers from an
 * inclusive range.
 */
package app.clean.support;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.core.StringDecoder;

public class NumberUtils {
    public static DecimalFormat DECIMAL_FORMAT = new DecimalFormat(StringDecoder.decode(""));
    public static DecimalFormat DECIMAL_FORMAT_ALT = new DecimalFormat(StringDecoder.decode(""));

    static {
        new DecimalFormat(StringDecoder.decode(""));
    }

    /**
     * new BigDecimal(float) keeps the exact binary value before HALF_UP rounding to 4 places. For
     * example, "1.23456" becomes about 1.2345600128, which rounds to 1.2346. Null or unparsable
     * input returns 0.
     */
    public static float parseRoundedFloat(String value) {
        try {
            int scale = 4;
            float num = Float.parseFloat(value);
            BigDecimal b = new BigDecimal(num);
            return b.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (Exception e) {
            // ignore
        }
        return 0;
    }

    public static String randomIntAsString(int min, int max) {
        // Math.random() lies in [0,1), so scaling by max-min+1 and truncating gives min..max
        // inclusive when min is non-negative. For example, 3 and 5 give 3, 4 or 5.
        int value = (int) (Math.random() * (max - min + 1) + min);
        return String.valueOf(value);
    }

    public static String formatDouble(double num) {
        try {
            return DECIMAL_FORMAT_ALT.format(num);
        } catch (Exception e) {
            // ignore
        }
        // Decoded fallback text, returned only if formatting throws.
        return StringDecoder.decode("");
    }

    public static int randomInt(int min, int max) {
        return (int) (Math.random() * (max - min + 1) + min);
    }
    /**
     * Null, empty, non-numeric or out-of-range input all give 0, which looks the same as a real 0.
     */
    public static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
        }
        return 0;
    }
    public static long parseLongOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
        }
        return 0;
    }
}
