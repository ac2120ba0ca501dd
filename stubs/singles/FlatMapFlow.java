// Stands in for RxJava's SingleDoOnSuccess under the renamed name singles.FlatMapFlow(source, onSuccess, kind), as a
// flow.FlowBuilder: kind 2 at both call sites, the kind r50.g_2 (the single peek operators) gives doOnSuccess.
// PromoScreenPresenter hands it CallbackAdapter 22 (a consumer: shows the loaded image) and RequestStreams.sendRequest
// MultiDispatcher 16 (a consumer too: files the driving-home answer, which then passes on to ValueMapper 18). Other
// kinds are not used and throw. Hands on to io.reactivex.rxjava3.core.Single.
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlatMapFlow extends flow.FlowBuilder {
    private final SingleSource source;
    private final Consumer onSuccess;
    public final int kind;

    public FlatMapFlow(SingleSource source, Consumer onSuccess, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer);
    }
}
