/*
 * Loads FindEntity data with a get request to the view's URL action, then returns the parsed
 * entity or the failure details to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.IGetModel;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.wallet.m.FindEntity;

public class FindNewPresenter extends BasePresenter<IGetModel<FindEntity>,ICommonView<FindEntity>> {
    public void GetFindData()
    {
        // Has the same shape as FindHomePresenter but parses into FindEntity.class; the view's
        // getEClass and getParameters are not used, and addSub holds the subscription.
        addSub(model.get(view.getUrlAction(),new ResponseSubscriber<>(FindEntity.class,new IPresenterCallback<FindEntity>() {
            @Override
            public void onCompleted(FindEntity findEntity) {
                view.onCompleted(findEntity);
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
