package app.core3;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;
import java.util.Collection;

/**
 * The streams of the session's order collection (ViewModelStreams.sources, which
 * app.wrap.ViewDelegate.getStream reads): {@code events}, the subject the collection of orders
 * (app.booking3.OrderBooking, as the reader's stage filter takes them) is pushed on; it keeps the
 * last collection pushed, and {@link Events#latest()} is a Single of it (assumed).
 */
public final class OrderCollectionStreams {
    /** Each order booking that changed (app.tasks.OrderBookings.onUpdate). */
    public final subjects.Dispatcher<Object> primary = new subjects.Dispatcher<>();
    /** Each order booking disposed of (ViewDelegate.getSettings: the foreground notification's current order ends). */
    public final subjects.Dispatcher<Object> secondary = new subjects.Dispatcher<>();
    public final Events events = new Events();

    /** The order collection's subject: the last collection pushed is kept for later readers. */
    public static final class Events {
        private final Subject<Collection<Object>> subject =
                BehaviorSubject.<Collection<Object>>create().toSerialized();

        /** Pushes the current order collection. */
        public void onNext(Collection<Object> orders) {
            subject.onNext(orders);
        }

        /** Every collection pushed, the last one first (app.viewmodel.DefaultViewModelContainer.observeItems). */
        public io.reactivex.rxjava3.core.Observable<Collection<Object>> observe() {
            return subject.hide();
        }

        /** The last collection pushed (the next one when none yet), as a one-value source. */
        public Single<Collection<Object>> latest() {
            return subject.firstOrError();
        }
    }
}
