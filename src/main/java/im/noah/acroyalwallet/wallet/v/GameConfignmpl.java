/*
 * Links a ViewCallBack to the api/Game/NodeConfig request and answers with a NodeConfigEntity.
 * Context and parameters come from the callback.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.NodeConfigEntity;

import java.util.Map;

public class GameConfignmpl implements ICommonView<NodeConfigEntity> {
    private ViewCallBack<NodeConfigEntity> viewCallBack;
    public GameConfignmpl(ViewCallBack<NodeConfigEntity> viewCallBack) {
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
        return "api/Game/NodeConfig";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(NodeConfigEntity nodeConfigEntity) {
        // The only path back to the caller is onSuccess.
        viewCallBack.onSuccess(nodeConfigEntity);

    }

    /**
     * The code, status and message go nowhere: nothing is shown and the callback is not called.
     */
    @Override
    public void onError(int code, String status, String message) {

    }

    @Override
    public Class<NodeConfigEntity> getEClass() {
        return NodeConfigEntity.class;
    }
}
