// Stands in for RxJava's ObservableGroupBy (machine name q50.n0_2): (source, keySelector, bufferSize,
// delayError), the values the items themselves (Observable.groupBy(keySelector)'s identity value
// selector, not passed); SourceListLoader groups a merchant's gateways by payment type. The
// code shows groupBy's steps inlined (verifyPositive of the buffer size, then this operator, no
// scalar branch as concatMap / switchMap have); delayError 0 = false.
package q50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class n0_2 extends d50.m_2 {
    private final ObservableSource source;
    private final Function keySelector;
    private final int bufferSize;
    private final boolean delayError;

    public n0_2(ObservableSource source, Function keySelector, int bufferSize, int delayError) {
        this.source = source;
        this.keySelector = keySelector;
        this.bufferSize = bufferSize;
        this.delayError = delayError != 0;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).groupBy(keySelector, value -> value, delayError, bufferSize).subscribe(observer);
    }
}
