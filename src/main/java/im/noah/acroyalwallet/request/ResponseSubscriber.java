/*
 * Receives the body text from ApiClient.send on the main thread and turns it into exactly one
 * result callback, after first handing over the raw text.
 */
package im.noah.acroyalwallet.request;

import com.google.gson.Gson;

import im.noah.acperfect.presenter.IPresenterCallback;
import im.noah.acroyalwallet.base.BaseEntity;

import rx.Subscriber;

/**
 * Parses a reply into its entity class: a success code goes to onCompleted, a failure code or a
 * transport error to onError.
 */
public class ResponseSubscriber<T extends BaseEntity> extends Subscriber<String> {
    /** The code onError gets when no reply came back. */
    private static final int NO_REPLY = -1;

    private static final Gson GSON = new Gson();
    private Class<T> clazz;
    private IPresenterCallback<T> callback;

    public ResponseSubscriber(Class<T> clazz, IPresenterCallback<T> callback) {
        this.clazz = clazz;
        this.callback = callback;
    }

    @Override
    public void onNext(String json) {
        callback.OnStringComplete(json);
        T entity = GSON.fromJson(json, clazz);
        // A reply without a code parses to 0, so {"message":"x"} reaches onError as (0, "0", "x");
        // a reply with code 200 reaches onCompleted.
        if (entity.code == BaseEntity.SUCCESS) {
            callback.onCompleted(entity);
        } else {
            callback.onError(entity.code, String.valueOf(entity.code), entity.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        // status is the exception's class name, for example IOException for an HTTP failure from
        // ApiClient; String.valueOf turns a null message into "null".
        callback.onError(NO_REPLY, e.getClass().getSimpleName(), String.valueOf(e.getMessage()));
    }

    @Override
    public void onCompleted() {
    }
}
