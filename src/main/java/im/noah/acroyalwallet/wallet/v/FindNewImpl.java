/*
 * Connects a ViewCallBack to ICommonView for the discovery request. It takes the context and
 * parameters from the callback and returns FindEntity as the result type.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.FindEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class FindNewImpl implements ICommonView<FindEntity> {
    private ViewCallBack<FindEntity> viewCallBack;
    public FindNewImpl(ViewCallBack<FindEntity> viewCallBack) {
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
        // This path begins with a slash and is returned exactly as written.
        return "/api/Open/discovery";
    }

    @Override
    public Map<String, Object> getParameters() {
        return viewCallBack.getParameters();
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(FindEntity findEntity) {
        // Each successful result is passed on untouched.
        viewCallBack.onSuccess(findEntity);
    }

    @Override
    public void onError(int code, String status, String message) {
        dismiss();
        // Failures show the message through T.showShort and never reach the callback.
        T.showShort(getContext(),message);
    }

    @Override
    public Class<FindEntity> getEClass() {
        return FindEntity.class;
    }
}
