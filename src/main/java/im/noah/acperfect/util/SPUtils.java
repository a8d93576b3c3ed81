/*
 * Every read and write opens the same private preferences file by name, so the stored token and
 * the api_url setting live in one place.
 */
package im.noah.acperfect.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one preferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "noah_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Gives "" when the key is unset. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply changes the in-memory copy at once and writes to disk in the background, so a read
        // that follows already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
