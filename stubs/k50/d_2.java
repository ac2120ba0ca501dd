// Stands in for RxJava's observable operators under machine name k50.d_2: kind 0 = ObservableMapOptional (the
// function returns an Optional, as SwitchFunction 10 does; empty ones are dropped), kind 1 =
// ObservableSwitchMapSingle (the function returns a SingleSource, as SearchResultsHandler 2 does for each search
// query; a newer value cancels the pending single).
package k50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

import java.util.Optional;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends d50.m_2 {
    private final ObservableSource source;
    private final Function function;
    private final int kind;

    public d_2(ObservableSource source, Object function, int kind) {
        if (kind != 0 && kind != 1) {
            throw new UnsupportedOperationException("k50.d_2 kind " + kind + " is not known");
        }
        this.source = source;
        this.function = (Function) function;
        this.kind = kind;
    }

    private Observable build() {
        Observable upstream = Observable.wrap(source);
        if (kind == 0) {
            return upstream.mapOptional(value -> (Optional) function.apply(value));
        }
        return upstream.switchMapSingle(function);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        build().subscribe(observer);
    }
}
