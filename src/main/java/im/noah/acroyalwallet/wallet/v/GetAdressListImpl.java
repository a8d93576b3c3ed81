/*
 * Fetches the user receive address list from Host/api/Wallet/UserReceiveAddressList for a
 * ViewCallBack. It types the reply as AdressEntity and takes context and parameters from the
 * callback.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.AdressEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class GetAdressListImpl implements ICommonView<AdressEntity> {
    private ViewCallBack<AdressEntity> viewCallBack;
    public GetAdressListImpl(ViewCallBack<AdressEntity> viewCallBack) {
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
        return "Host/api/Wallet/UserReceiveAddressList";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Parameters are read from the callback on every call, not stored here.
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(AdressEntity adressEntity) {
        // The AdressEntity is passed on as received.
        viewCallBack.onSuccess(adressEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // Only T.showShort sees a failure; Onfail is not called.
        T.showShort(getContext(),message);
    }

    @Override
    public Class<AdressEntity> getEClass() {
        return AdressEntity.class;
    }
}
