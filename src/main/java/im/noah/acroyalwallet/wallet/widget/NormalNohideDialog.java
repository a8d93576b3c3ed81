/*
 * Wraps an AlertDialog that is built once, in the constructor. The button listeners read
 * buttonClick only when a button is tapped, so setButtonClick may be called before or after show.
 * With no listener set, a tap just closes the dialog.
 */
package im.noah.acroyalwallet.wallet.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message with a cancel (left) and a confirm (right) button; a tap outside does not close it.
 */
public class NormalNohideDialog {
    private AlertDialog dialog;
    private OnDialogButtonClick buttonClick;

    public NormalNohideDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Cancel maps to onLeftButtonClick and OK maps to onRightButtonClick.
                        if (buttonClick != null) {
                            buttonClick.onLeftButtonClick();
                        }
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (buttonClick != null) {
                            buttonClick.onRightButtonClick();
                        }
                    }
                })
                .create();
        // This is set on the created dialog, so a touch outside leaves it open; the back key can
        // still cancel it.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setMsg(String msg) {
        dialog.setMessage(msg);
    }

    public void setButtonClick(OnDialogButtonClick buttonClick) {
        this.buttonClick = buttonClick;
    }

    public void show() {
        dialog.show();
    }
}
