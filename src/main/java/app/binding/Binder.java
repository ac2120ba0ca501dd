package app.binding;

import io.reactivex.rxjava3.functions.Function;
import pairs.PairedList;

/**
 * Binds each value of a stream to a value fixed when the function was built, as a pair (value
 * first): app.driver.offer.OfferEventHandler kind 7 builds kind 22 over the pickup location, so its
 * kind 8 gets each route estimate paired with the location it was asked for. Kind 22 is the only
 * kind any caller builds.
 */
public final class Binder implements Function<Object, Object> {
    public final Object bound;
    public final int kind;

    public Binder(Object bound, int kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new PairedList(value, bound);
    }
}
