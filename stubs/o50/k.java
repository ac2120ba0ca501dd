// Stands in for RxJava's maybe operators under machine name o50.k (one class for four operators, by
// kind, as its callers use them): kind 0 = MaybeDelaySubscriptionOtherPublisher (delaySubscription:
// SessionLoader's timer), kind 1 = MaybeDoAfterSuccess (a Consumer: RatingCallback, ChainedTask's
// cache step), kind 2 = MaybeDoFinally (an Action: the reset and finish steps), kind 3 = MaybeDoOnEvent
// (a BiConsumer: DriverAppStateRouter's PaymentEventHandler).
package o50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

import org.reactivestreams.Publisher;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class k extends d50.h_2 {
    private final MaybeSource source;
    private final Object other;
    private final int kind;

    public k(MaybeSource source, Object other, int kind) {
        if (kind < 0 || kind > 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.other = other;
        this.kind = kind;
    }

    private Maybe build() {
        Maybe upstream = Maybe.wrap(source);
        switch (kind) {
            case 0:
                return upstream.delaySubscription((Publisher) other);
            case 1:
                return upstream.doAfterSuccess((Consumer) other);
            case 2:
                return upstream.doFinally((Action) other);
            default:
                return upstream.doOnEvent((BiConsumer) other);
        }
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        build().subscribe(observer);
    }
}
