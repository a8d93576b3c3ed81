/*
 * All formats share US symbols, so output uses . and , whatever the device locale. They also round
 * HALF_UP: 0.125 gives 0.13 at two decimals, where HALF_EVEN would give 0.12.
 */
package im.noah.acroyalwallet.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formats for amounts and rates, rounded half up.
 */
public class UnitUtil {
    /** Two decimals with thousands separators, e.g. 1,234.50. */
    public static String formatMoney(double value) {
        return format("#,##0.00", value);
    }

    /** Two decimals, e.g. 12.50. */
    public static String formaTwoString(double value) {
        return format("0.00", value);
    }

    /** Eight decimals, e.g. 0.12345678. */
    public static String formateight(double value) {
        return format("0.00000000", value);
    }

    private static String format(String pattern, double value) {
        // A new formatter is built per call, since DecimalFormat is not thread-safe.
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
