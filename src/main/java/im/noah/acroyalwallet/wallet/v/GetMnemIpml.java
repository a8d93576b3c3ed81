/*
 * Requests Identity/Open/api/user/CreateMnemonic for a ViewCallBack. It sends the callback's
 * parameters and returns the reply as a MnemonicEntity.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.MnemonicEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class GetMnemIpml implements ICommonView<MnemonicEntity> {
    private ViewCallBack<MnemonicEntity> viewCallBack;
    public GetMnemIpml(ViewCallBack<MnemonicEntity> viewCallBack) {
        this.viewCallBack = viewCallBack;
    }


    @Override
    public void dismiss() {

    }

    @Override
    public Context getContext() {
        return viewCallBack.getContext();
    }

    @Override
    public String getUrlAction() {
        return "Identity/Open/api/user/CreateMnemonic";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(MnemonicEntity mnemonicEntity) {
        // Success is forwarded as is; the entity is not stored in this class.
        viewCallBack.onSuccess(mnemonicEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // On failure dismiss runs, then the message is shown; the code and status are dropped and
        // Onfail is not called.
        dismiss();
        T.showShort(getContext(),message);
    }

    @Override
    public Class<MnemonicEntity> getEClass() {
        return MnemonicEntity.class;
    }
}
