/*
 * Wires a ViewCallBack into ICommonView for the exchange configuration request. It returns the
 * endpoint path, the callback's context and parameters, and ExchangeTypeEntity as the result type.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.ExchangeTypeEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class ExchangeTypeIpml implements ICommonView<ExchangeTypeEntity> {
    /**
     * Holds the screen-side callback; getContext, getParameters and onCompleted all read it.
     */
    private ViewCallBack<ExchangeTypeEntity> viewCallBack;
    public ExchangeTypeIpml(ViewCallBack<ExchangeTypeEntity> viewCallBack) {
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
        return "Host/api/Wallet/ExchangeConfig";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(ExchangeTypeEntity exchangeTypeEntity) {
        // Success is forwarded unchanged to onSuccess.
        viewCallBack.onSuccess(exchangeTypeEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // The callback's Onfail is not called; the message goes only to T.showShort, with the
        // context taken from the callback.
        dismiss();
        T.showShort(getContext(),message);

    }

    @Override
    public Class<ExchangeTypeEntity> getEClass() {
        return ExchangeTypeEntity.class;
    }
}
