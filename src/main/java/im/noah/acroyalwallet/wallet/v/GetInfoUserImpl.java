/*
 * Queries Identity/api/User/IsSetTradePassword for a ViewCallBack and returns the reply to it as a
 * UserInfoEntity; no parameters are sent.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.UserInfoEntity;

import java.util.Map;

public class GetInfoUserImpl implements ICommonView<UserInfoEntity> {
    private ViewCallBack<UserInfoEntity> viewCallBack;
    public GetInfoUserImpl(ViewCallBack<UserInfoEntity> viewCallBack) {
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
        return "Identity/api/User/IsSetTradePassword";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Returns null rather than asking the callback, so any parameters the callback holds are
        // ignored.
        return null;
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(UserInfoEntity userInfoEntity) {
        // The UserInfoEntity is forwarded as received.
        viewCallBack.onSuccess(userInfoEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        dismiss();
        // Failures go to Onfail with the status and message, and nothing is shown here.
        viewCallBack.Onfail(status,message);

    }

    @Override
    public Class<UserInfoEntity> getEClass() {
        return UserInfoEntity.class;
    }
}
