package com.fenmetra.feature.input;

import android.os.Handler;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Receives events on whatever thread emits them and re-posts each one to the main handler, so the
 * owner's observers only ever see onNext, onError and onComplete from that handler's thread.
 */
class MainThreadObserver extends SimpleObserver {
    final TaskDispatcher owner;

    MainThreadObserver(TaskDispatcher owner) {
        this.owner = owner;
    }

    /**
     * Static bridge used by the posted runnable; the cast throws ClassCastException unless thiz is
     * a MainThreadObserver.
     */
    public static void forwardComplete(Object thiz) {
        ((MainThreadObserver) thiz).dispatchComplete();
    }

    public static Handler mainHandler() {
        return TaskDispatcher.getHandler();
    }

    @Override
    public void onError(Throwable t) {
        // Posted rather than delivered directly, so an error keeps its place in order behind items
        // already queued by onNext.
        mainHandler().post(() -> forwardErrorTo(this, t));
    }

    /**
     * Forward the item to the owner's observers on the main handler.
     *
     * @param arg the received item.
     */
    @Override
    public void onNext(Object arg) {
        mainHandler().post(() -> forwardNextTo(this, arg));
    }

    /**
     * Dispatch the item to every observer registered on this observer's owner.
     */
    private void dispatchNext(Object arg) {
        // Iterates the owner's live list; an observer that adds or removes observers on the owner
        // during delivery can make the iterator throw ConcurrentModificationException.
        Iterator<SimpleObserver> observers = observersOf(ownerOf(this)).iterator();
        while (observers.hasNext()) {
            observers.next().onNext(arg);
        }
    }

    private void dispatchError(Throwable t) {
        Iterator<SimpleObserver> observers = observersOf(ownerOf(this)).iterator();
        while (observers.hasNext()) {
            observers.next().onError(t);
        }
    }

    private void dispatchComplete() {
        Iterator<SimpleObserver> observers = observersOf(ownerOf(this)).iterator();
        while (observers.hasNext()) {
            observers.next().onComplete();
        }
    }

    /**
     * Get the owner of a given observer.
     *
     * @param observer must be a {@link MainThreadObserver} instance.
     * @return The owner of the given observer.
     */
    public static TaskDispatcher ownerOf(Object observer) {
        return ((MainThreadObserver) observer).owner;
    }

    /**
     * Forward the item to the observers registered on the owner.
     *
     * @param thiz must always be a {@link MainThreadObserver} instance.
     * @param arg  must be the received item.
     */
    public static void forwardNextTo(Object thiz, Object arg) {
        ((MainThreadObserver) thiz).dispatchNext(arg);
    }

    /**
     * Forward the error to the observers registered on the owner.
     *
     * @param thiz must always be a {@link MainThreadObserver} instance.
     * @param arg  must be the received {@link Throwable}.
     */
    public static void forwardErrorTo(Object thiz, Object arg) {
        ((MainThreadObserver) thiz).dispatchError((Throwable) arg);
    }

    /**
     * Returns the owner's own list, not a copy, so changes to it affect later deliveries.
     */
    public static LinkedList observersOf(Object owner) {
        return TaskDispatcher.getQueue(owner);
    }

    @Override
    public void onComplete() {
        // Queued after any pending items and errors, so observers receive completion last.
        mainHandler().post(() -> forwardComplete(this));
    }

}
