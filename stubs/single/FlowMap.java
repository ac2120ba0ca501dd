// Stands in for RxJava's single map operators under the renamed name single.FlowMap, numbered as
// r50.i_2 numbers them (kind 0 = flatMap, 1 = map), over the app's flow: ChatPresenter maps the chat
// message send's answer (one value) with kind 1. Other kinds are not used and throw.
package single;

import flow.Flow;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowMap extends Flow<Object> {
    private final ObservableSource source;
    private final Function mapper;
    private final int kind;

    public FlowMap(ObservableSource source, Function mapper, int kind) {
        if (kind < 0 || kind > 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable upstream = Observable.wrap(source);
        (kind == 0 ? upstream.flatMap(mapper) : upstream.map(mapper)).subscribe(observer);
    }
}
