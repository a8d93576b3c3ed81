/*
 * Two time formats, each built fresh per call because SimpleDateFormat keeps mutable state and is
 * not thread-safe.
 */
package im.noah.acperfect.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    /** The current UTC time as yyyyMMddHHmmss, which needs no escaping in a URL. */
    public static String getUTCtime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** A UTC timestamp in seconds, as text, to the local date and time. */
    public static String utcfromLocal(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Seconds times 1000 give milliseconds, and the device's time zone applies, so "0" on a
        // UTC+8 device reads 1970-01-01 08:00:00. Non-numeric input throws NumberFormatException.
        return format.format(new Date(Long.parseLong(timeStamp.trim()) * 1000L));
    }
}
