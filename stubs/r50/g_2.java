// Stands in for RxJava's single peek operators under machine name r50.g_2 (singleops.SinglePeek too): kind 0 =
// SingleDoOnError(onError), kind 1 = SingleDoOnSubscribe(onSubscribe), kind 2 = SingleDoOnSuccess(onSuccess), as app.singles.SingleOperator
// numbers them. Kind 1's consumers are on-subscribe steps (PushTokenStep's "withSubscribe", RatingPresenter's DriveHomeConsumer 0 and
// SearchResultsHandler 0 showing progress at the start, DriverMainPresenter's ScheduleRetry 0); kind 2's take the value
// (ScheduleRetry 1's HeatmapResponse, WalletTopUpPresenter's response, SinglePeek kind 2).
package r50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 extends d50.u_2 {
    private final SingleSource source;
    private final Consumer consumer;
    private final int kind;

    public g_2(SingleSource source, Consumer consumer, int kind) {
        if (kind < 0 || kind > 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    private Single build() {
        Single upstream = Single.wrap(source);
        switch (kind) {
            case 0:
                return upstream.doOnError(consumer);
            case 1:
                return upstream.doOnSubscribe(consumer);
            default:
                return upstream.doOnSuccess(consumer);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        build().subscribe(observer);
    }
}
