/*
 * Issues a get request through the model, passing a fixed base address plus the view's URL action,
 * and forwards the BaseEntity result or the error to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.request.IGetModel;
import im.noah.acroyalwallet.request.ResponseSubscriber;

    public class CheckUserPresenter extends BasePresenter<IGetModel<BaseEntity>, ICommonView<BaseEntity>> {
    public void checkComplete() {
        // This is the only get call here that is given a base address, and it parses into
        // BaseEntity.class directly instead of asking the view for a class.
        addSub(model.get("https://api.wallet.example/", view.getUrlAction(), new ResponseSubscriber<>(BaseEntity.class, new IPresenterCallback<BaseEntity>() {
            @Override
            public void onCompleted(BaseEntity baseEntity) {
                view.onCompleted(baseEntity);
            }

            @Override
            public void onError(int code, String error, String msg) {
                view.onError(code, error, msg);
            }

            @Override
            public void OnStringComplete(String s) {

            }
        })));
    }
}
