/*
 * Posts the view's URL action and parameters through the model's postHeadbody call, then passes
 * the parsed BaseEntity, or the error code and messages, straight back to that same view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;

public class AddAdressPresnter extends BasePresenter<UploadModelImpl<BaseEntity>,ICommonView<BaseEntity>> {
    public void AddSuccess()
    {
        // The response class comes from view.getEClass(), and the returned subscription goes to
        // addSub so the base presenter holds it.
        addSub(model.postHeadbody(view.getUrlAction(),view.getParameters(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<BaseEntity>() {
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
