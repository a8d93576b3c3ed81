/*
 * A process-wide holder that turns the stored sign-in settings into a session. getInstance keeps
 * one instance per application context, and getDefaultSession reads the settings again on every
 * call, so sign-in or sign-out takes effect without resetting the instance.
 */
package im.noah;

import android.content.Context;

import im.noah.acperfect.util.SPUtils;
import im.noah.acperfect.util.StringUtils;

import org.matrix.androidsdk.MXSession;

/**
 * Gives the signed-in session. Sign-in, outside this module, stores the user id and access token
 * under "user_id" and "access_token" in the app's settings.
 */
public class Matrix {
    private static Matrix instance;
    private Context context;

    private Matrix(Context context) {
        this.context = context;
    }

    public static synchronized Matrix getInstance(Context context) {
        // Keeping the application context rather than an activity lets the static instance outlive
        // any screen.
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new Matrix(app);
        }
        return instance;
    }

    /** The signed-in session, or null before sign-in. */
    public MXSession getDefaultSession() {
        String token = SPUtils.getString(context, "access_token");
        // A missing key reads as empty, which isBlank also catches, so an unset token and a blank
        // one both give null.
        if (StringUtils.isBlank(token)) {
            return null;
        }
        // A new session is built on each call from the stored user id and token.
        return new MXSession(SPUtils.getString(context, "user_id"), token);
    }
}
