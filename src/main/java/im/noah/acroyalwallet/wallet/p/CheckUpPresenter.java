/*
 * Posts the view's URL action and parameters with postnoToken, then delivers the parsed
 * UpAdressEntity, or the failure code and messages, to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.UpAdressEntity;

public class CheckUpPresenter extends BasePresenter<UploadModelImpl<UpAdressEntity>,ICommonView<UpAdressEntity>> {
    public void CheckUpInfo()
    {
        // The class used for parsing comes from view.getEClass() rather than a literal, unlike
        // CurrencyTypePresnter, which names its entity class directly.
        addSub(model.postnoToken(view.getUrlAction(),view.getParameters(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<UpAdressEntity>() {
            @Override
            public void onCompleted(UpAdressEntity upAdressEntity) {
                view.onCompleted(upAdressEntity);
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
