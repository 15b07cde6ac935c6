/*
 * Sends posted objects through one serialized PublishSubject. subscribe filters that stream by
 * event class and files the subscription under its owner; unsubscribe disposes the owner's whole
 * group at once.
 */
package app.base.common.bus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The one event bus of the app. Events reach the subscribers of their class on the posting
 * thread; unsubscribe(owner) drops everything the owner subscribed.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    /**
     * Serialized so that posts from several threads reach subscribers one at a time; a
     * PublishSubject gives nothing to subscribers added after a post.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        // RxJava refuses null items, so a null event is dropped here.
        if (event != null) {
            subject.onNext(event);
        }
    }

    public synchronized <T> void subscribe(Object owner, Class<T> eventType, Consumer<T> consumer) {
        CompositeDisposable disposables = subscriptions.get(owner);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            subscriptions.put(owner, disposables);
        }
        // ofType also lets subclasses of eventType through. A consumer that throws has its error
        // printed and gets no further events.
        disposables.add(subject.ofType(eventType).subscribe(consumer, Throwable::printStackTrace));
    }

    public synchronized void unsubscribe(Object owner) {
        // Removing the group, not just disposing it, lets a later subscribe for the same owner
        // start a new group.
        CompositeDisposable disposables = subscriptions.remove(owner);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
