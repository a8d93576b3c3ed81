/*
 * Fetches NodeConfigEntity data via postnoHeadnoBody, sending only the view's URL action, then
 * passes the parsed entity or the error details to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.NodeConfigEntity;

public class GameConfignPresenter extends BasePresenter<UploadModelImpl<NodeConfigEntity>,ICommonView<NodeConfigEntity>> {
    public void GetConfign()
    {
          // This is the only presenter here that calls postnoHeadnoBody; the parse class still
          // comes from view.getEClass(), and no parameters are read.
          addSub(model.postnoHeadnoBody(view.getUrlAction(),new ResponseSubscriber<>(view.getEClass() ,new IPresenterCallback<NodeConfigEntity>() {
            @Override
            public void onCompleted(NodeConfigEntity configEntity) {
                view.onCompleted(configEntity);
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
