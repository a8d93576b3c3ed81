/*
 * Runs a single postnoToken request built from the view's URL action and parameters, and returns
 * the BaseEntity result, or the error code and messages, to that view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;

public class CheckMsgPresenter extends BasePresenter<UploadModelImpl<BaseEntity>,ICommonView<BaseEntity>> {
    public void CheckCodeMsg()
    {
        // Each call to CheckCodeMsg starts a new request and adds its subscription through addSub;
        // nothing here stops overlapping calls.
        addSub(model.postnoToken(view.getUrlAction(),view.getParameters(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<BaseEntity>() {
            @Override
            public void onCompleted(BaseEntity checkCodeEntity) {
                view.onCompleted(checkCodeEntity);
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
