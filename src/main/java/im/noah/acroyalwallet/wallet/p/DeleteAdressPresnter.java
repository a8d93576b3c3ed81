/*
 * Posts the view's URL action and parameters through postHeadbody, then returns the BaseEntity
 * reply to the view, or the code, error and message on failure.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;

public class DeleteAdressPresnter extends BasePresenter<UploadModelImpl<BaseEntity>,ICommonView<BaseEntity>> {
    public void DeleteAdress()
    {
        // The callback forwards results without inspecting them, so any check of the BaseEntity is
        // left to the view's onCompleted.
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
