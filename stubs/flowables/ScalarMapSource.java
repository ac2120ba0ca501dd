// Stands in for RxJava's FlowableScalarXMap.ScalarXMapFlowable under the name flowables.ScalarMapSource: the mapper turns the one value into a Publisher, which is then relayed; hands on to io.reactivex.rxjava3.core.Flowable.
package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScalarMapSource extends d50.f_2 {
    private final Object value;
    private final Function mapper;

    public ScalarMapSource(Object value, Function mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.just(value).concatMap(item -> (Publisher) mapper.apply(item)).subscribe(subscriber);
    }
}
