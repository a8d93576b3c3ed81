/*
 * Runs the api/Game/DownNodeList request for a ViewCallBack, which supplies context and
 * parameters, and expects a DownNodeListEntity back. Successes go to onSuccess and failures to
 * Onfail, so the caller sees both outcomes.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.DownNodeListEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class GameDownNodelmpl implements ICommonView<DownNodeListEntity> {
    /**
     * Set once in the constructor and read by getContext, getParameters, onCompleted and onError.
     */
    private ViewCallBack<DownNodeListEntity> viewCallBack;
    public GameDownNodelmpl(ViewCallBack<DownNodeListEntity> viewCallBack) {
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
        return "api/Game/DownNodeList";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(DownNodeListEntity downNodeListEntity) {
        viewCallBack.onSuccess(downNodeListEntity);

    }

    /**
     * A failed request shows its message and reaches the callback's Onfail.
     */
    @Override
    public void onError(int code, String status, String message) {
        // Onfail is called first and gets the status text, not the numeric code; the message is
        // then shown with the callback's context.
        viewCallBack.Onfail(status,message);
        T.showShort(getContext(),message);
    }

    @Override
    public Class<DownNodeListEntity> getEClass() {
        return DownNodeListEntity.class;
    }
}
