// Stands in for RxJava's Maybe as Firebase In-App Messaging's stream manager and caches hold their
// answers (app.imagehelper.DispatchTask kinds 21 and the rate limiter cache) under the renamer's name
// app.reactive.CampaignResult: just(value) = Maybe.just; any other maybe is wrapped by wrap(source).
package app.reactive;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CampaignResult extends d50.h_2<Object> {
    private final MaybeSource source;

    private CampaignResult(MaybeSource source) {
        this.source = source;
    }

    public static CampaignResult just(Object value) {
        return new CampaignResult(Maybe.just(value));
    }

    public static CampaignResult wrap(MaybeSource source) {
        return source instanceof CampaignResult ? (CampaignResult) source : new CampaignResult(source);
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        source.subscribe(observer);
    }
}
