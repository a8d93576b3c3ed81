package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.AgentEntity;

import java.util.Map;

/**
 * Requests node information. This class imports no T and reports nothing on failure.
 */
public class GameAgentmpl implements ICommonView<AgentEntity> {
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
     * A failed request ends here. Neither onSuccess nor Onfail reaches the callback, and nothing
     * is shown.
     */
    @Override
    public void onError(int code, String status, String message) {

    }

    @Override
    public Class<AgentEntity> getEClass() {
        return AgentEntity.class;
    }
}
