package app.driver;

import app.api.DriverStatus;
import app.notification2.OnlineStatusFeature;
import app.websocket.WebSocketClient;

import io.reactivex.rxjava3.functions.Function;

/**
 * A driver-session mapper, by kind. Kind 0 (IncomingOfferFragment merges it with the session's
 * online subject, as DriverMainPresenter merges its rush-hour controller's interactor.c_2 0): each
 * distinct driver status of the session's streams as whether the driver counts as online, by the
 * statuses OnlineStatusFeature counts as online (busy, busy but available, online).
 */
public final class SessionFunction implements Function<Object, Object> {
    public final WebSocketClient session;
    public final int kind;

    public SessionFunction(WebSocketClient session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return OnlineStatusFeature.ONLINE_STATUSES.contains((DriverStatus) value);
            default:
                throw new IllegalStateException("SessionFunction kind " + kind);
        }
    }
}
