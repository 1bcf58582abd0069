/*
 * Formats numbers for display through one lazily created DecimalFormat with half-up rounding and
 * grouping, so 1234.5f prints as 1,234.5 in an English locale.
 */
package dk.talromex.talromex.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

    private static DecimalFormat decimalFormat;

    private static DecimalFormat getDecimalFormat() {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat();
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            decimalFormat.setGroupingUsed(true);

        }
        return decimalFormat;
    }

    public static String format(float value) {
        return getDecimalFormat().format(value);
    }

    public static String format(int value) {
        return getDecimalFormat().format(value);
    }
}
