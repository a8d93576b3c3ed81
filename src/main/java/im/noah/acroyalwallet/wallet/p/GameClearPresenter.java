/*
 * Sends one postHeadbody request built from the view's URL action and parameters, then reports the
 * BaseEntity result or the failure details to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;

public class GameClearPresenter extends BasePresenter<UploadModelImpl<BaseEntity>,ICommonView<BaseEntity>> {
    public void OprateClear()
    {
        // The callback forwards the entity without reading it, so how the reply is treated is
        // decided in the view's onCompleted; each call registers one subscription through addSub.
        addSub(model.postHeadbody(view.getUrlAction(),view.getParameters(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<BaseEntity>() {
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
