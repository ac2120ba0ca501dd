// Stands in for RxJava's FlowableRepeatWhen under machine name n50.i_2 (kind 0: resubscribes to the
// source each time the publisher the handler makes of its completions emits, and ends when that
// publisher ends; app.core2.ErrorLogManager.uploadPending, which uploads the stored logs one by one).
package n50;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class i_2 extends d50.f_2 {
    private final Publisher source;
    private final Object handler;
    private final int kind;

    public i_2(Publisher source, Object handler, int kind) {
        this.source = source;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.fromPublisher(source).repeatWhen((Function) handler).subscribe(subscriber);
    }
}
