/*
 * The four public methods differ only in two switches passed to post: whether the session token
 * goes in a "token" header, and whether params become the body. Every request goes to the default
 * base, so the api_url setting applies to all of them.
 */
package im.noah.acroyalwallet.request;

import com.google.gson.Gson;

import im.noah.acroyalwallet.base.BaseEntity;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import rx.Subscription;

/**
 * POST requests: with or without the session's token header, with the parameters as a JSON body
 * or with an empty one.
 */
public class UploadModelImpl<T extends BaseEntity> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private Gson gson = new Gson();

    public Subscription postHeadbody(String url, Map<String, Object> params, ResponseSubscriber<T> s) {
        return post(url, true, params, s);
    }

    public Subscription postHeadnoBody(String url, ResponseSubscriber<T> s) {
        return post(url, true, null, s);
    }

    public Subscription postnoToken(String url, Map<String, Object> params, ResponseSubscriber<T> s) {
        return post(url, false, params, s);
    }

    public Subscription postnoHeadnoBody(String url, ResponseSubscriber<T> s) {
        return post(url, false, null, s);
    }

    private Subscription post(String url, boolean withToken, Map<String, Object> params, ResponseSubscriber<T> s) {
        Request.Builder builder = new Request.Builder().url(ApiClient.url(ApiClient.DEFAULT_BASE, url));
        if (withToken) {
            // The session is read at send time, so the token variants need a signed-in user.
            builder.header("token", ApiClient.token());
        }
        // With no params the body is empty but still typed as JSON. A map holding pageNo=1
        // serializes as {"pageNo":1}, with keys in the map's iteration order.
        String body = params == null ? "" : gson.toJson(params);
        return ApiClient.send(builder.post(RequestBody.create(body, JSON)).build(), s);
    }
}
