/*
 * Posts the view's URL action and parameters via postHeadbody and parses the reply into the class
 * from view.getEClass(). It then forwards the ExchangeCodeEntity or the error to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.ExchangeCodeEntity;

public class ExchangeRecordPresnter extends BasePresenter<UploadModelImpl<ExchangeCodeEntity>,ICommonView<ExchangeCodeEntity>> {
    public void GetRecord()
    {
         // Each GetRecord call builds a fresh subscriber and callback and registers it with
         // addSub; the callback keeps no state between calls.
         addSub(model.postHeadbody(view.getUrlAction(),view.getParameters(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<ExchangeCodeEntity>() {
            @Override
            public void onCompleted(ExchangeCodeEntity exchangeCodeEntity) {
                view.onCompleted(exchangeCodeEntity);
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
