// Stands in for RxJava's FlowableFlatMap under the name flowables.FlatMapSource (source, mapper, maxConcurrency, bufferSize); hands on to io.reactivex.rxjava3.core.Flowable.flatMap.
package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlatMapSource extends d50.f_2 {
    private final Publisher source;
    private final Function mapper;
    private final int maxConcurrency;
    private final int bufferSize;

    public FlatMapSource(Publisher source, Function mapper, int maxConcurrency, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        // Errors are never delayed here, since delayErrors is fixed to false, whereas RxJava's
        // FlowableFlatMap takes delayErrors as a constructor argument.
        Flowable.fromPublisher(source)
                .flatMap(item -> (Publisher) mapper.apply(item), false, maxConcurrency, bufferSize)
                .subscribe(subscriber);
    }
}
