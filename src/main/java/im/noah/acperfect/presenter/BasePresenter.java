/*
 * Subclasses send through model and report to view, and both stay null until setModelView runs;
 * addSub gathers each started request's Subscription into one composite.
 */
package im.noah.acperfect.presenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A presenter holds its request model and its view, and keeps the requests it has started.
 */
public class BasePresenter<M, V> {
    protected M model;
    protected V view;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void setModelView(M model, V view) {
        this.model = model;
        this.view = view;
    }

    protected void addSub(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
