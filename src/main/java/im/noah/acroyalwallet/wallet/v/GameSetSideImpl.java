/*
 * Adapts a ViewCallBack to ICommonView for the SetSide request and expects a BaseEntity back. Both
 * successes and failures are routed to the callback.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

/**
 * Posts to api/Game/SetSide. What is sent depends entirely on the callback's getParameters.
 */
public class GameSetSideImpl implements ICommonView<BaseEntity> {
    /**
     * Set only in the constructor; every delegating method reads it.
     */
    private ViewCallBack<BaseEntity> viewCallBack;
    public GameSetSideImpl(ViewCallBack<BaseEntity> viewCallBack) {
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
        return "api/Game/SetSide";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(BaseEntity baseEntity) {
        // The reply reaches onSuccess unchanged, with no check of its contents.
        viewCallBack.onSuccess(baseEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // On failure, dismiss runs first, then Onfail with the status and message, and then the
        // message is shown; the numeric code is not passed on.
        dismiss();
        viewCallBack.Onfail(status,message);
        T.showShort(getContext(),message);

    }

    @Override
    public Class<BaseEntity> getEClass() {
        return BaseEntity.class;
    }

}
