package com.fenmetra.feature.input;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a dispatcher's action on the worker thread against its main-thread observer; a throw ends
 * in onError, a normal return in onComplete. The first terminal event (the action's own or this
 * one) is the only one passed on, and nothing after it.
 */
class SubscribeTask<T> implements Runnable {
    private final TaskDispatcher<T> dispatcher;
    private final AtomicBoolean done = new AtomicBoolean();

    SubscribeTask(TaskDispatcher<T> dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        SimpleObserver<T> observer = TaskDispatcher.getObserver(dispatcher);
        SimpleObserver<T> emitter = new SimpleObserver<T>() {
            @Override
            public void onNext(T item) {
                if (!done.get()) {
                    observer.onNext(item);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (done.compareAndSet(false, true)) {
                    observer.onError(t);
                }
            }

            @Override
            public void onComplete() {
                if (done.compareAndSet(false, true)) {
                    observer.onComplete();
                }
            }
        };
        try {
            TaskDispatcher.getAction(dispatcher).run(emitter);
        } catch (Throwable t) {
            emitter.onError(t);
            return;
        }
        emitter.onComplete();
    }
}
