// Stands in for RxJava's maybe operators under machine name o50.p_2, the two (source, Predicate) operators:
// kind 0 = MaybeFilter(predicate) (TaggedHandler's default test is the check "kind 23 relies on"
// after IncomingOfferFragment's `filteredRoutes`; DriverMainPresenter's `filtered` takes SwitchFunction 4/5's test,
// imagehelper.DispatchTask MultiCallback 24's), kind 1 = MaybeOnErrorComplete(predicate): an error the predicate
// accepts completes the Maybe empty (FetchHelper's geocoder lookup gives up on a TimeoutException, MultiFunction 25;
// factory2.SessionLoader's search "is then recovered" after its error is logged, and the other callers'
// Functions.alwaysTrue(), i50.f_2.g, are Maybe.onErrorComplete()). MaybeMap is o50.r_2 kind 1.
package o50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class p_2 extends d50.h_2 {
    private final MaybeSource source;
    private final Object function;
    private final int kind;

    public p_2(MaybeSource source, Object function, int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    private Maybe build() {
        Maybe upstream = Maybe.wrap(source);
        return kind == 0 ? upstream.filter((Predicate) function) : upstream.onErrorComplete((Predicate) function);
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        build().subscribe(observer);
    }
}
