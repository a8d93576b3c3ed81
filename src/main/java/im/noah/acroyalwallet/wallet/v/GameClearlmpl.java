/*
 * Feeds the api/Game/Clean request from a ViewCallBack. The callback supplies context and
 * parameters, and the reply is read as a plain BaseEntity.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.BaseEntity;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class GameClearlmpl implements ICommonView<BaseEntity> {
    private ViewCallBack<BaseEntity> viewCallBack;
    public GameClearlmpl(ViewCallBack<BaseEntity> viewCallBack) {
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
        return "api/Game/Clean";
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
        // The BaseEntity is returned as is; any status it carries is left for the callback to
        // check.
        viewCallBack.onSuccess(baseEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // The code and status are ignored; only the message is passed to T.showShort, and Onfail
        // is not called.
        T.showShort(getContext(),message);

    }

    @Override
    public Class<BaseEntity> getEClass() {
        return BaseEntity.class;
    }
}
