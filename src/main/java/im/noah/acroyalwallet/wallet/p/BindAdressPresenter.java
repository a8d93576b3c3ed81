/*
 * Sends the view's URL action and parameters through postnoToken and relays the parsed BaseEntity,
 * or the failure details, unchanged to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;

public class BindAdressPresenter extends BasePresenter<UploadModelImpl<BaseEntity>,ICommonView<BaseEntity>> {
    /**
     * Differs from the postHeadbody presenters only in which model call it uses; the callback just
     * forwards, so any reading of the response belongs to the view.
     */
    public void bindAction(){
        addSub(model.postnoToken(view.getUrlAction(),view.getParameters(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<BaseEntity>() {
            @Override
            public void onCompleted(BaseEntity commonEntity) {
                view.onCompleted(commonEntity);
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
