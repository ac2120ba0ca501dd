package mappers;

import app.api.UpdateDrivingHomeResponse;
import app.events.AccountLogoutEvent;
import app.events.TripEvent;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's merged answer mapper under this name (kind). Kind 18 is app.core3.RequestStreams'
 * last step of a driving-home update (SingleMap over the server's answer): whether the update
 * succeeded, the Boolean its callers read (RatingPresenter's DriveHomeConsumer 1 and
 * ProductChoiceScreen's ResultConsumer 3 show an error for false). Kinds 26 / 27 are the company
 * picker's exit presses (app.presenter2.OrderPresenter, gated by FlagPredicate on its exit flag):
 * with exit allowed the press is the EXIT event, otherwise LOGOUT_ACCOUNT (assumed: the picker's
 * other way out). No other kind is built.
 */
public final class ValueMapper implements Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 18) {
            return ((UpdateDrivingHomeResponse) value).success;
        }
        if (kind == 26) {
            return new TripEvent(AccountLogoutEvent.EXIT, null);
        }
        if (kind == 27) {
            return new TripEvent(AccountLogoutEvent.LOGOUT_ACCOUNT, null);
        }
        throw new IllegalStateException("mappers.ValueMapper kind " + kind + " has no caller");
    }
}
