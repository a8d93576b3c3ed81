/*
 * Keeps at most one app-wide progress dialog in a static field. A show while one is visible does
 * nothing, and dismiss always clears the field, so the next show builds a new dialog for that
 * caller's context.
 */
package im.noah.acroyalwallet.wallet.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time for the whole app.
 */
public class LoadingMaker {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
