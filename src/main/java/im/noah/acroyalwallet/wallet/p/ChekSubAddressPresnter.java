/*
 * Sends a get request to the view's URL action, parses the reply into the class from
 * view.getEClass(), and forwards success or failure to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.request.IGetModel;
import im.noah.acroyalwallet.request.ResponseSubscriber;

public class ChekSubAddressPresnter extends BasePresenter<IGetModel<BaseEntity>,ICommonView<BaseEntity>> {
    public void CheckSubAddress()
    {
         // Follows the same flow as ChekBlackPresnter: no parameters are sent, and each call
         // registers one subscription through addSub.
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
