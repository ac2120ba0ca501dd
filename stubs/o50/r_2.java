// Stands in for RxJava's maybe operators under machine name o50.r_2: kind 0 = MaybeFlatten (flatMap: the
// function returns a MaybeSource, as OfferFunction 5 and the PaymentEventHandler steps do), kind 1 = MaybeMap, kind 2 = MaybeOnErrorNext (onErrorResumeNext: the function gives the MaybeSource to go on with after an error; DocumentSyncManager's SaveFunction 1, GeocodingService's mapping.KeyMapper 29).
package o50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r_2 extends d50.h_2 {
    private final MaybeSource source;
    private final Object function;
    private final int kind;

    public r_2(MaybeSource source, Object function, int kind) {
        if (kind < 0 || kind > 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    private Maybe build() {
        Maybe upstream = Maybe.wrap(source);
        Function fn = (Function) function;
        if (kind == 2) {
            return upstream.onErrorResumeNext(fn);
        }
        return kind == 0 ? upstream.flatMap(fn) : upstream.map(fn);
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        build().subscribe(observer);
    }
}
