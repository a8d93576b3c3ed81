/*
 * Fetches an AdpopuEntity with postHeadnoBody, sending only the view's URL action and no
 * parameters, then reports success or failure to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.AdpopuEntity;

public class AdpopuPresnter extends BasePresenter<UploadModelImpl<AdpopuEntity>,ICommonView<AdpopuEntity>> {
    public void GetRecord()
    {
         // view.getEClass() picks the class the response is parsed into, and addSub registers the
         // subscription; onCompleted and onError each forward their arguments unchanged.
         addSub(model.postHeadnoBody(view.getUrlAction(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<AdpopuEntity>() {
             @Override
             public void onCompleted(AdpopuEntity adpopuEntity) {
                 view.onCompleted(adpopuEntity);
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
