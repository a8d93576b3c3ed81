/*
 * getEClass hands the reply class over at run time, which the type parameter alone cannot do
 * because Java erases generics.
 */
package im.noah.acperfect.view;

import android.content.Context;

import java.util.Map;

/**
 * The view side of a request: it names the endpoint and its parameters and takes the result.
 */
public interface ICommonView<T> {
    void dismiss();

    Context getContext();

    String getUrlAction();

    Map<String, Object> getParameters();

    void loading();

    void onCompleted(T t);

    void onError(int code, String status, String message);

    Class<T> getEClass();
}
