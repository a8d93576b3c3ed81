/*
 * Requests Identity/api/User/BackMnemonic for a ViewCallBack, which provides context and
 * parameters and receives the reply as a MnemNewEntity.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.MnemNewEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class GetCopyMnemIpml implements ICommonView<MnemNewEntity> {
    private ViewCallBack<MnemNewEntity> viewCallBack;
    public GetCopyMnemIpml(ViewCallBack<MnemNewEntity> viewCallBack) {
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
        return "Identity/api/User/BackMnemonic";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(MnemNewEntity mnemNewEntity) {
        // The entity goes to onSuccess unchanged, and this class keeps no copy of it.
        viewCallBack.onSuccess(mnemNewEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // dismiss is called before the message is shown; Onfail is not called, so the callback
        // learns only of success.
        dismiss();
        T.showShort(getContext(),message);

    }

    @Override
    public Class<MnemNewEntity> getEClass() {
        return MnemNewEntity.class;
    }
}
