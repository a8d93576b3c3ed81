/*
 * Loads FindHomeEntity data with a get request to the view's URL action, then passes the parsed
 * result, or the error code and messages, back to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.IGetModel;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.wallet.m.FindHomeEntity;

public class FindHomePresenter extends BasePresenter<IGetModel<FindHomeEntity>,ICommonView<FindHomeEntity>> {
    public void GetFindData()
    {
        // The parse class is fixed to FindHomeEntity.class and no parameters are sent, so the URL
        // action alone decides the request.
        addSub(model.get(view.getUrlAction(),new ResponseSubscriber<>(FindHomeEntity.class,new IPresenterCallback<FindHomeEntity>() {
            @Override
            public void onCompleted(FindHomeEntity findHomeEntity) {
                view.onCompleted(findHomeEntity);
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
