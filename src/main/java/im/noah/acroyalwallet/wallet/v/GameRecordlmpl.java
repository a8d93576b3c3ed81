/*
 * Connects a ViewCallBack to the api/Game/DownPeriodList request. The reply is typed as
 * NodeRecoedEntity, and context and parameters come from the callback.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.NodeRecoedEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class GameRecordlmpl implements ICommonView<NodeRecoedEntity> {
    private ViewCallBack<NodeRecoedEntity> viewCallBack;
    public GameRecordlmpl(ViewCallBack<NodeRecoedEntity> viewCallBack) {
        this.viewCallBack = viewCallBack;
    }


    @Override
    public void dismiss() {

    }

    @Override
    public Context getContext() {
        return viewCallBack.getContext();
    }

    @Override
    public String getUrlAction() {
        // Returned as written, as a relative path with no leading slash.
        return "api/Game/DownPeriodList";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(NodeRecoedEntity nodeRecoedEntity) {
        // Successful replies go to onSuccess unchanged.
        viewCallBack.onSuccess(nodeRecoedEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // Errors are only shown as a message; the code and status are unused and the callback is
        // not told.
        T.showShort(getContext(),message);

    }

    @Override
    public Class<NodeRecoedEntity> getEClass() {
        return NodeRecoedEntity.class;
    }
}
