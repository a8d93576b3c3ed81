/*
 * Requests BambCodeEntity data through postHeadbody with the view's URL action and parameters. The
 * result goes to the view's onCompleted, or the code, error and message go to its onError.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.BambCodeEntity;

public class BambRecordPresnter extends BasePresenter<UploadModelImpl<BambCodeEntity>,ICommonView<BambCodeEntity>> {
    public void GetRecord()
    {
         // Both model and view are dereferenced at once, so both must be set before GetRecord is
         // called; each call adds one more subscription through addSub.
         addSub(model.postHeadbody(view.getUrlAction(),view.getParameters(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<BambCodeEntity>() {
            @Override
            public void onCompleted(BambCodeEntity bambCodeEntity) {
                view.onCompleted(bambCodeEntity);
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
