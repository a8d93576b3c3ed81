/*
 * Drives the discovery home request for FindHomeFragment directly, without a ViewCallBack. The URL
 * carries the fragment's language, no parameters are sent, and the parsed FindHomeEntity is handed
 * to the fragment's setfresh.
 */
package im.noah.acroyalwallet.wallet.v;

import android.content.Context;

import im.noah.acperfect.view.ICommonView;
import im.noah.acroyalwallet.wallet.FindHomeFragment;
import im.noah.acroyalwallet.wallet.m.FindHomeEntity;
import im.noah.acroyalwallet.wallet.widget.T;

import java.util.Map;

public class FindHomeImpl implements ICommonView<FindHomeEntity> {
    private FindHomeFragment fragment;
    public FindHomeImpl(FindHomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void dismiss() {

    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is detached, so this context can be null.
        return fragment.getActivity();
    }

    @Override
    public String getUrlAction() {
        // The language is appended as a query string: if getmLanguage returns "en", the path is
        // "api/Open/newdiscovery?language=en".
        return "api/Open/newdiscovery?language="+fragment.getmLanguage();
    }

    @Override
    public Map<String, Object> getParameters() {
        // Returns null instead of an empty map; the only input is the query in the URL.
        return null;
    }

    @Override
    public void loading() {

    }

    @Override
    public void onCompleted(FindHomeEntity findHomeEntity) {
        fragment.setfresh(findHomeEntity);

    }

    @Override
    public void onError(int code, String status, String message) {
        dismiss();
        T.showShort(getContext(),message);

    }

    @Override
    public Class<FindHomeEntity> getEClass() {
        return FindHomeEntity.class;
    }
}
