/*
 * Posts the view's URL action and parameters through postHeadbody, then forwards the parsed
 * AgentEntity, or the error code and messages, to the view.
 */
package im.noah.acroyalwallet.wallet.p;

import im.noah.acperfect.presenter.BasePresenter;
import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.request.ResponseSubscriber;
import im.noah.acroyalwallet.request.UploadModelImpl;
import im.noah.acroyalwallet.wallet.m.AgentEntity;

public class GameAgentPresenter extends BasePresenter<UploadModelImpl<AgentEntity>,ICommonView<AgentEntity>> {
    public void GetAgentInfo()
    {
        // The class from view.getEClass() decides how the reply is parsed. Model and view must
        // both be set before GetAgentInfo runs, because they are used without null checks.
        addSub(model.postHeadbody(view.getUrlAction(),view.getParameters(),new ResponseSubscriber<>(view.getEClass(),new IPresenterCallback<AgentEntity>() {
            @Override
            public void onCompleted(AgentEntity agentEntity) {
                view.onCompleted(agentEntity);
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
