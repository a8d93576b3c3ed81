/*
 * Performs a get request using only the view's URL action, then hands the parsed BaseEntity, or
 * the error code and messages, back to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.request.IGetModel;
import im.noah.acroyalwallet.request.ResponseSubscriber;

public class ChekBlackPresnter extends BasePresenter<IGetModel<BaseEntity>,ICommonView<BaseEntity>> {
    public void CheckEnd()
    {
         // No parameters are read from the view, so the request depends on getUrlAction() alone;
         // addSub keeps the subscription.
         addSub(model.get(view.getUrlAction(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<BaseEntity>() {
            @Override
            public void onCompleted(BaseEntity baseEntity) {
                view.onCompleted(baseEntity);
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
