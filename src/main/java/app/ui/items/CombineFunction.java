package app.ui.items;

import app.api.DrivingHomeEvent;
import app.booking3.OfferBooking;
import app.offerinfo.OfferWithDriveMeHomeInfo;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Combines a bubble offer stream with the drive-me-home events (BubbleController's combineLatest):
 * kind 5 the offer status updates, kind 6 the offer clock; both pair the latest offer with the latest
 * event for the bubble.
 */
public final class CombineFunction implements BiFunction<Object, Object, Object> {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object offer, Object event) {
        return new OfferWithDriveMeHomeInfo((OfferBooking) offer, (DrivingHomeEvent) event);
    }
}
