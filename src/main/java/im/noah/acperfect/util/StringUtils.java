/*
 * Null, empty and whitespace-only text all count as blank; a lone space, for example, is blank.
 */
package im.noah.acperfect.util;

public class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
