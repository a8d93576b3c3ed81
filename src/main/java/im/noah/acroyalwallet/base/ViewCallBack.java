/*
 * The implementations in SearchUserActivity build a new parameter map on each call, so every
 * request sees the current input and token.
 */
package im.noah.acroyalwallet.base;

import android.content.Context;

import java.util.Map;

/**
 * What a screen gives a view of wallet.v: its request parameters and context, and where results go.
 */
public interface ViewCallBack<T> {
    void onSuccess(T t);

    Map<String, Object> getParameters();

    Context getContext();

    void Onfail(String status, String message);
}
