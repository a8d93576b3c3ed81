/*
 * Callbacks for a two-button dialog: right is confirm, left is cancel.
 */
package im.noah.acroyalwallet.wallet.widget;

public interface OnDialogButtonClick {
    void onRightButtonClick();

    void onLeftButtonClick();
}
