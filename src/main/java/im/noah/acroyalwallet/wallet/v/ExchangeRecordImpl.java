/*
 * Adapts a ViewCallBack to ICommonView for the coin exchange list request. It names the endpoint,
 * takes the request parameters and context from the callback, and returns ExchangeCodeEntity as
 * the expected type.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.ExchangeCodeEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class ExchangeRecordImpl implements ICommonView<ExchangeCodeEntity> {
    /**
     * This is the only collaborator: getContext, getParameters and onCompleted all delegate to it,
     * so it must not be null.
     */
    private ViewCallBack<ExchangeCodeEntity> viewCallBack;
    public ExchangeRecordImpl(ViewCallBack<ExchangeCodeEntity> viewCallBack) {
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
        return "Host/api/Wallet/CoinExchangeList";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(ExchangeCodeEntity exchangeCodeEntity) {
        // A successful result goes straight to the callback without being inspected.
        viewCallBack.onSuccess(exchangeCodeEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // Errors reach only T.showShort and the callback's Onfail is not called, so the caller
        // learns of a failure only through that message.
        T.showShort(getContext(),message);

    }

    @Override
    public Class<ExchangeCodeEntity> getEClass() {
        return ExchangeCodeEntity.class;
    }
}
