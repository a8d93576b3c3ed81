/*
 * Fetches the down-node list for an ICommonView by posting the view's URL action and parameters
 * through the model. The reply is parsed into the view's entity class and comes back to the view
 * through onCompleted or onError.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.DownNodeListEntity;

public class GameDownNodePresenter extends BasePresenter<UploadModelImpl<DownNodeListEntity>,ICommonView<DownNodeListEntity>> {
    public void GetDownNodeList()
    {
        // Both model and view are read here, so both must be set before this is called; the
        // subscription is handed to addSub.
        addSub(model.postHeadbody(view.getUrlAction(),view.getParameters(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<DownNodeListEntity>() {
            @Override
            public void onCompleted(DownNodeListEntity downNodeListEntity) {
                view.onCompleted(downNodeListEntity);
            }

            @Override
            public void onError(int code, String error, String msg) {
                view.onError(code,error,msg);
            }

            // Plain string replies are dropped, so the view only ever sees a parsed entity or an
            // error.
            @Override
            public void OnStringComplete(String s) {
            }
        })));
    }
}
