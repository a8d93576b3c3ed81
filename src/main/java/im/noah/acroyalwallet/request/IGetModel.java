/*
 * GET contract; each call returns the Subscription that stops delivery to s when unsubscribed.
 */
package im.noah.acroyalwallet.request;

import im.noah.acroyalwallet.base.BaseEntity;

import rx.Subscription;

public interface IGetModel<T extends BaseEntity> {
    Subscription get(String url, ResponseSubscriber<T> s);

    Subscription get(String base, String url, ResponseSubscriber<T> s);
}
