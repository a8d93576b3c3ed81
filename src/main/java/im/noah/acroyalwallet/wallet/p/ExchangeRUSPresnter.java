/*
 * Requests a UsdtpriceEntity through postHeadnoBody using only the view's URL action, then passes
 * the parsed result or the failure details to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.UsdtpriceEntity;

public class ExchangeRUSPresnter extends BasePresenter<UploadModelImpl<UsdtpriceEntity>,ICommonView<UsdtpriceEntity>> {
    public void getExchangeRUS()
    {
         // UsdtpriceEntity.class is named directly as the parse target, and the view supplies no
         // parameters; addSub registers the resulting subscription with the base presenter.
         addSub(model.postHeadnoBody(view.getUrlAction(),new ResponseSubscriber<>(UsdtpriceEntity.class,new IPresenterCallback<UsdtpriceEntity>() {
            @Override
            public void onCompleted(UsdtpriceEntity usdtpriceEntity) {
                view.onCompleted(usdtpriceEntity);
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
