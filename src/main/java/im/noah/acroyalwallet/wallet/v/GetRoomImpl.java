/*
 * Loads api/Game/Rooms for a ViewCallBack with no parameters and returns the reply as a
 * RoomIdEntity. Failures are reported only through the callback.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.base.ViewCallBack;
import im.noah.acroyalwallet.wallet.m.RoomIdEntity;

import java.util.Map;

public class GetRoomImpl implements ICommonView<RoomIdEntity> {
    private ViewCallBack<RoomIdEntity> viewCallBack;
    public GetRoomImpl(ViewCallBack<RoomIdEntity> viewCallBack) {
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
        return "api/Game/Rooms";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Null means no parameters are sent, whatever the callback holds.
        return null;
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(RoomIdEntity roomIdEntity) {
        viewCallBack.onSuccess(roomIdEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        // Nothing is shown here; only the callback's Onfail receives the status and message.
        viewCallBack.Onfail(status,message);

    }

    @Override
    public Class<RoomIdEntity> getEClass() {
        return RoomIdEntity.class;
    }
}
