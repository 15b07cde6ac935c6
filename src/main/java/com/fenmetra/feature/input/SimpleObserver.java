package com.fenmetra.feature.input;

/**
 * Observer of a TaskDispatcher: override the events wanted.
 */
public abstract class SimpleObserver<T> {
    public void onNext(T item) {
    }

    public void onError(Throwable t) {
    }

    public void onComplete() {
    }
}
