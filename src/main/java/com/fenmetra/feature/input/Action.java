package com.fenmetra.feature.input;

/**
 * The work of a TaskDispatcher: runs on a worker thread and emits its items to the emitter.
 */
public interface Action<T> {
    void run(SimpleObserver<T> emitter) throws Exception;
}
