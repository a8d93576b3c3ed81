/*
 * Fetches CurrencyTypeEntity data via postHeadnoBody with just the view's URL action, then reports
 * the parsed entity or the error details to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.CurrencyTypeEntity;

public class CurrencyTypePresnter extends BasePresenter<UploadModelImpl<CurrencyTypeEntity>,ICommonView<CurrencyTypeEntity>> {
    public void getCurrencyType()
    {
         // The parse class is fixed to CurrencyTypeEntity.class, so view.getEClass() is never
         // consulted here, and no parameters are read from the view either.
         addSub(model.postHeadnoBody(view.getUrlAction(),new ResponseSubscriber<>(CurrencyTypeEntity.class,new IPresenterCallback<CurrencyTypeEntity>() {
            @Override
            public void onCompleted(CurrencyTypeEntity currencyTypeEntity) {
                view.onCompleted(currencyTypeEntity);
            }

            @Override
            public void onError(int code, String error, String msg) {
                view.onError(code,error,msg);
            }

            @Override
            public void OnStringComplete(String s) {

            }
        })));
    }
}
