/*
 * Posts the view's URL action and parameters with postHeadbody, then delivers the parsed
 * ExchangeTypeEntity, or the code, error and message, to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.ExchangeTypeEntity;

public class ExchangeTypePresnter extends BasePresenter<UploadModelImpl<ExchangeTypeEntity>,ICommonView<ExchangeTypeEntity>> {
    public void getExchangeType()
    {
        // Unlike the other postHeadbody presenters here, the parse class is the literal
        // ExchangeTypeEntity.class rather than view.getEClass(), so the view cannot change the
        // response type.
        addSub(model.postHeadbody(view.getUrlAction(),view.getParameters(),new ResponseSubscriber<>(ExchangeTypeEntity.class,new IPresenterCallback<ExchangeTypeEntity>() {
            @Override
            public void onCompleted(ExchangeTypeEntity exchangeTypeEntity) {
                view.onCompleted(exchangeTypeEntity);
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
