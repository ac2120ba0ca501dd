// Stands in for RxJava's ObservableConcatMap (machine name q50.n0_2): (source, mapper, bufferSize, error
// mode), each item mapped to an ObservableSource whose items are emitted in turn; error mode 0 =
// ErrorMode.IMMEDIATE (Observable.concatMap(mapper, prefetch), SourceListLoader's merge of the source
// lists), the mode's number assumed as the enum's order.
package q50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class n0_2 extends d50.m_2 {
    private final ObservableSource source;
    private final Function mapper;
    private final int bufferSize;

    public n0_2(ObservableSource source, Function mapper, int bufferSize, int errorMode) {
        if (errorMode != 0) {
            throw new IllegalArgumentException("error mode " + errorMode);
        }
        this.source = source;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).concatMap(mapper, bufferSize).subscribe(observer);
    }
}
