// Stands in for RxJava's FlowableRetryWhen under the name flowables.RedoWhenSource (kind 1: resubscribe the source when the handler's flow, fed the source's errors, emits); hands on to io.reactivex.rxjava3.core.Flowable.retryWhen.
package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RedoWhenSource extends d50.f_2 {
    private final Publisher source;
    private final Function handler;

    public RedoWhenSource(Publisher source, Function handler, int kind) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        // The handler sees the errors as this package's Flowable type, as its callers cast it.
        Flowable.fromPublisher(source)
                .retryWhen(errors -> (Publisher) handler.apply(d50.f_2.wrap((Publisher) errors)))
                .subscribe(subscriber);
    }
}
