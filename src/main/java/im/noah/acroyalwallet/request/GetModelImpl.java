/*
 * GET requests through ApiClient.send. The short form uses the default base, which the api_url
 * setting can replace; a given base is used as it stands unless it equals that default.
 */
package im.noah.acroyalwallet.request;

import im.noah.acroyalwallet.base.BaseEntity;

import okhttp3.Request;
import rx.Subscription;

/**
 * GET requests, at the API address or at a given base.
 */
public class GetModelImpl<T extends BaseEntity> implements IGetModel<T> {
    @Override
    public Subscription get(String url, ResponseSubscriber<T> s) {
        return get(ApiClient.DEFAULT_BASE, url, s);
    }

    @Override
    public Subscription get(String base, String url, ResponseSubscriber<T> s) {
        return ApiClient.send(new Request.Builder().url(ApiClient.url(base, url)).build(), s);
    }
}
