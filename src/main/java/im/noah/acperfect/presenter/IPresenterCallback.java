/*
 * ResponseSubscriber hands OnStringComplete the raw reply before parsing, then calls onCompleted
 * or onError.
 */
package im.noah.acperfect.presenter;

/**
 * What a request hands back to its presenter: the parsed reply, or the failure with its code.
 */
public interface IPresenterCallback<T> {
    void onCompleted(T t);

    void onError(int code, String error, String msg);

    void OnStringComplete(String s);
}
