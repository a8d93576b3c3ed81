/*
 * Handles the api/Game/MyNode request for a ViewCallBack, which provides the context and
 * parameters and receives the parsed MyNodeEntity.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.MyNodeEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class GameNodempl implements ICommonView<MyNodeEntity> {
    private ViewCallBack<MyNodeEntity> viewCallBack;
    public GameNodempl(ViewCallBack<MyNodeEntity> viewCallBack) {
        this.viewCallBack = viewCallBack;
    }


    @Override
    public void dismiss() {

    }

    @Override
    public Context getContext() {
        // The context comes from the callback, so T.showShort in onError uses the same one.
        return viewCallBack.getContext();
    }

    @Override
    public String getUrlAction() {
        return "api/Game/MyNode";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(MyNodeEntity myNodeEntity) {
        // The result is handed over without a null check or any change.
        viewCallBack.onSuccess(myNodeEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // Failures produce only a message; Onfail is not called.
        T.showShort(getContext(),message);

    }

    @Override
    public Class<MyNodeEntity> getEClass() {
        return MyNodeEntity.class;
    }
}
