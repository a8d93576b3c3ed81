/*
 * Bridges a ViewCallBack to ICommonView for the api/Game/DownNodeInfo request and expects an
 * AgentEntity back. Context and parameters both come from the callback, and both results and
 * failures flow back to it.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.AgentEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

/**
 * Requests node information.
 */
public class GameAgentmpl implements ICommonView<AgentEntity> {
    /**
     * Every delegating method reads this field, and the constructor is the only place it is
     * assigned, so a null callback fails on first use.
     */
    private ViewCallBack<AgentEntity> viewCallBack;
    public GameAgentmpl(ViewCallBack<AgentEntity> viewCallBack) {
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
        return "api/Game/DownNodeInfo";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(AgentEntity agentEntity) {
        viewCallBack.onSuccess(agentEntity);
    }

    /**
     * A failed request shows its message and reaches the callback's Onfail.
     */
    @Override
    public void onError(int code, String status, String message) {
        // Onfail runs before the message is shown, and it receives the status string rather than
        // the numeric code.
        viewCallBack.Onfail(status,message);
        T.showShort(getContext(),message);
    }

    @Override
    public Class<AgentEntity> getEClass() {
        return AgentEntity.class;
    }
}
