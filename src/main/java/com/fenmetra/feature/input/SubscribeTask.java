package com.fenmetra.feature.input;

/**
 * Runs a dispatcher's action on the worker thread against its main-thread observer; a throw ends
 * in onError, a normal return in onComplete.
 */
class SubscribeTask<T> implements Runnable {
    private final TaskDispatcher<T> dispatcher;

    SubscribeTask(TaskDispatcher<T> dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        SimpleObserver<T> emitter = TaskDispatcher.getObserver(dispatcher);
        try {
            TaskDispatcher.getAction(dispatcher).run(emitter);
        } catch (Throwable t) {
            emitter.onError(t);
            return;
        }
        emitter.onComplete();
    }
}
