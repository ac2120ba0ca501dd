// Stands in for RxJava's ObservableSwitchMapSingle under the renamed name k50.FlatMapSource(source, mapper, kind), the
// operator k50.d_2 kind 1 is, as a flow.Flow (RegistrationPresenter's phone-code search chains it with Flow's
// combineLatest/observeOn): kind 1 at both call sites, each query mapped to a SingleSource (TaggedHandler kind 11's
// search; the mapper an Rx or a java.util.function Function), a newer query cancelling the pending one. Other kinds are not used and throw. Hands on to io.reactivex.rxjava3.
package k50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlatMapSource extends flow.Flow {
    private final ObservableSource source;
    private final Function mapper;
    public final int kind;

    public FlatMapSource(ObservableSource source, Object mapper, int kind) {
        if (kind != 1) {
            throw new UnsupportedOperationException("k50.FlatMapSource kind " + kind + " is not known");
        }
        this.source = source;
        // TaggedHandler is a java.util.function.Function, MultiTaskHandler an Rx one.
        this.mapper = mapper instanceof Function ? (Function) mapper : value -> ((java.util.function.Function) mapper).apply(value);
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).switchMapSingle(mapper).subscribe(observer);
    }
}
