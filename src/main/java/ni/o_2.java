package ni;

import app.api.DriverStatistics;
import app.booking3.BookingStats;
import app.core4.ServerClock;

import interactor.DriverStatusInteractor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * The driver main screen's switch-map / flat-map steps (DriverMainPresenter.onStart and
 * subscribeOnlineTime), picked by kind over the target each call site gives:
 * <ul>
 * <li>21 (target the earnings statistics holder dt.b_2: clock a, scheduler d): the day's
 * DriverStatistics as the screen's BookingStats (UPDATE_DRIVER_STATS, DriverEventDispatcher 10);
 * while the driver is online (currentOnlineStartedAt set) the online time keeps growing, so the
 * stats are sent again every second on the scheduler with the time since going online added
 * (the one-second step is assumed);</li>
 * <li>22 (target the heatmap stream): the refresh timer's tick replaced by that stream (the fresh
 * heatmap is fetched once the cached one expires);</li>
 * <li>23 (target the DriverStatusInteractor): the combined status delivered on the interactor's
 * scheduler ("status updates from the interactor are delivered on the main scheduler").</li>
 * </ul>
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class o_2 implements Function {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21: {
                dt.b_2 stats = (dt.b_2) target;
                DriverStatistics statistics = (DriverStatistics) value;
                ServerClock clock = (ServerClock) stats.a;
                if (statistics.currentOnlineStartedAt <= 0L) {
                    return Observable.just(toStats(statistics, 0L));
                }
                return Observable.interval(0L, 1L, TimeUnit.SECONDS, (Scheduler) stats.d)
                        .map(tick -> toStats(statistics, Math.max(0L, clock.now() - statistics.currentOnlineStartedAt)));
            }
            case 22:
                return (ObservableSource) target;
            case 23: {
                DriverStatusInteractor interactor = (DriverStatusInteractor) target;
                return Observable.just(value).observeOn(interactor.scheduler);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** The day's figures with onlineSince milliseconds of the running online period added. */
    private static BookingStats toStats(DriverStatistics statistics, long onlineSince) {
        long completed = statistics.completedRides != null ? statistics.completedRides : 0L;
        return new BookingStats(statistics.millsActive + onlineSince, completed,
                statistics.grossEarnings, statistics.netEarnings, (double) statistics.distance);
    }
}
