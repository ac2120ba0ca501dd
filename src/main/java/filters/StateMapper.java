package filters;

import app.tasks.TaskRunner;
import events.wiring.ServiceContainer;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;
import message.Message2;

/**
 * app.core3.ViewModelStreams' mapper from the session's streams into its settings (the
 * events.wiring.ServiceContainer over the server's message router), one mode a stream:
 * <ul>
 * <li>1, 2, 3 (the session state's first three subjects) and 5 (the session holder's queue): each
 * value, a message, is sent on the router's session as a completable (app.tasks.TaskRunner kind 3,
 * as RatingPresenter sends its rating through the same container's bus); assumed from
 * ViewModelStreams' "mapping straight into settings".</li>
 * <li>4 (the fourth subject, before the event subject): the repeat test of distinctUntilChanged,
 * equal values count as repeats.</li>
 * </ul>
 * Mode 6 (the item lookup's location updates, app.session.SessionUser) is not settled: nothing in
 * the container takes a location.
 */
public final class StateMapper implements Function<Object, Object>, BiPredicate<Object, Object>, Consumer<Object> {
    public final ServiceContainer settings;
    public final int mode;

    public StateMapper(ServiceContainer settings, int mode) {
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    public Object apply(Object value) {
        switch (mode) {
            case 1:
            case 2:
            case 3:
            case 5:
                return e0.d_2.z(new m50.g_2(new TaskRunner(3, settings.bus, (Message2) value), 2));
            default:
                throw new IllegalStateException("StateMapper mode " + mode + " is not a mapper");
        }
    }

    @Override
    public boolean test(Object previous, Object current) {
        if (mode != 4) {
            throw new IllegalStateException("StateMapper mode " + mode + " is not a comparer");
        }
        return Objects.equals(previous, current);
    }

    @Override
    public void accept(Object value) {
        throw new IllegalStateException("StateMapper mode " + mode + " is not written");
    }
}
