/*
 * Serves the api/Game/MyNodeList request for a ViewCallBack, taking context and parameters from it
 * and typing the reply as NodeMyRecoedEntity.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.NodeMyRecoedEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class GameMyNodeListmpl implements ICommonView<NodeMyRecoedEntity> {
    private ViewCallBack<NodeMyRecoedEntity> viewCallBack;
    public GameMyNodeListmpl(ViewCallBack<NodeMyRecoedEntity> viewCallBack) {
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
        return "api/Game/MyNodeList";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Parameters are fetched from the callback on each call rather than stored, so they
        // reflect the callback's state when they are asked for.
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(NodeMyRecoedEntity nodeMyRecoedEntity) {
        viewCallBack.onSuccess(nodeMyRecoedEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // Only a message is shown on error; the callback's Onfail is not called, so the callback
        // hears only of successes.
        T.showShort(getContext(),message);

    }

    @Override
    public Class<NodeMyRecoedEntity> getEClass() {
        return NodeMyRecoedEntity.class;
    }
}
