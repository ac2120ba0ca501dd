package interactor;

import app.api.DriverStatus;
import app.notification2.OnlineStatusFeature;
import io.reactivex.rxjava3.functions.Function;

/**
 * The rush-hour controller's mapper, by kind. Kind 0 (DriverMainPresenter maps its rush-hour
 * controller's session statuses with it and merges the result with the controller's online flag
 * {@code onlineSubject}): each driver status as whether the driver counts as online, by the statuses
 * OnlineStatusFeature counts as online (as app.driver.SessionFunction 0 does for the offer screen).
 */
public final class c_2 implements Function<Object, Object> {
    public final app.websocket.WebSocketClient controller;
    public final int kind;

    public c_2(app.websocket.WebSocketClient controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return OnlineStatusFeature.ONLINE_STATUSES.contains((DriverStatus) value);
            default:
                throw new IllegalStateException("interactor.c_2 kind " + kind);
        }
    }
}
