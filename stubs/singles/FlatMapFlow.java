// Stands in for RxJava's SingleFlatMap under the renamed name singles.FlatMapFlow(source, mapper, kind), as a
// flow.FlowBuilder: kind 2 at both call sites (RequestStreams.sendRequest hands the driving-home response to its
// handler, PromoScreenPresenter the loaded images), the mapper giving the next SingleSource for the value (an Rx or a
// java.util.function Function). The kind's operator is assumed from the result's use as a single (FlowUtils.build, then
// r50.i_2's map). Other kinds are not used and throw. Hands on to io.reactivex.rxjava3.core.Single.
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlatMapFlow extends flow.FlowBuilder {
    private final SingleSource source;
    private final Function mapper;
    public final int kind;

    public FlatMapFlow(SingleSource source, Object mapper, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.mapper = mapper instanceof Function
                ? (Function) mapper
                : value -> ((java.util.function.Function) mapper).apply(value);
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.wrap(source).flatMap(value -> (SingleSource) mapper.apply(value)).subscribe(observer);
    }
}
