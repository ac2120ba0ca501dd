package app.events;

/**
 * The app's event bus: what is posted goes out through dispatcher (a PublishSubject) to every
 * current subscriber; late subscribers see only later events.
 */
public final class EventBus {
    public final d60.h_2 dispatcher = new d60.h_2();

    public void post(Object event) {
        dispatcher.onNext(event);
    }
}
