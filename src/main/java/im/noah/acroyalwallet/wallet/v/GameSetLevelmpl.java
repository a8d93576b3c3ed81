/*
 * Sends the api/Game/SetLevel request on behalf of a ViewCallBack, which supplies context and
 * parameters; the reply is read as a BaseEntity.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class GameSetLevelmpl implements ICommonView<BaseEntity> {
    private ViewCallBack<BaseEntity> viewCallBack;
    public GameSetLevelmpl(ViewCallBack<BaseEntity> viewCallBack) {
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
        return "api/Game/SetLevel";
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
        // The callback gets the BaseEntity as it came back and must read any result from it
        // itself.
        viewCallBack.onSuccess(baseEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // A failure shows its message but never calls Onfail, so the callback only hears of
        // success.
        T.showShort(getContext(),message);

    }

    @Override
    public Class<BaseEntity> getEClass() {
        return BaseEntity.class;
    }
}
