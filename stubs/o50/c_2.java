// Stands in for RxJava's MaybeDetach (onTerminateDetach) under machine name o50.c_2: the source's signals
// unchanged, the references to the observer dropped once it terminates or is disposed (the one-source
// operator in GeocodingService's chain; which of RxJava's value-preserving one-source operators it is,
// is assumed).
package o50;

import io.reactivex.rxjava3.core.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 extends d50.h_2 {
    private final MaybeSource source;

    public c_2(MaybeSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.wrap(source).onTerminateDetach().subscribe(observer);
    }
}
