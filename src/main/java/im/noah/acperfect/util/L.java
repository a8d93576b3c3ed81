/*
 * Verbose logging under one fixed tag, so all of the app's lines filter together.
 */
package im.noah.acperfect.util;

import android.util.Log;

public class L {
    private static final String TAG = "noah";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
