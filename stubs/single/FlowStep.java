// Stands in for RxJava's single peek operators under the renamed name single.FlowStep, numbered as
// r50.g_2 numbers them (kind 0 = doOnError, 1 = doOnSubscribe, 2 = doOnSuccess), over the app's flow:
// ChatPresenter's sent message takes app.dispatch8.SessionCallback 0 (the success: the server's id
// linked) with kind 2 and SessionCallback 1 (the failure: the message put back) with kind 0.
package single;

import flow.Flow;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowStep extends Flow<Object> {
    private final ObservableSource source;
    private final Consumer consumer;
    private final int kind;

    public FlowStep(ObservableSource source, Consumer consumer, int kind) {
        if (kind < 0 || kind > 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable upstream = Observable.wrap(source);
        Observable peeked;
        if (kind == 0) {
            peeked = upstream.doOnError(consumer);
        } else if (kind == 1) {
            peeked = upstream.doOnSubscribe(consumer);
        } else {
            peeked = upstream.doOnNext(consumer);
        }
        peeked.subscribe(observer);
    }
}
