// Stands in for RxJava's operators that end in a Single under the machine name m50.x_2 (source, c, d, kind),
// handing on to io.reactivex.rxjava3: kind 1 = ObservableReduceSeedSingle (Observable.reduce(seed, reducer)):
// c the seed, d the reducer (a BiFunction giving the next accumulator), as app.factory2.ChainedTask folds an
// order's locations into its statistics. c and d are the operator's two parameters under their machine names:
// app.core2.DriverBubble's and app.shared.AppWrapper's observers read them for the other operators the
// renamer gave this name (CompletableToSingle: c the value supplier, d the value; SingleOnErrorReturn: c the
// resume function, d the value), which nothing in the tree builds. Other kinds throw.
package m50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.BiFunction;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class x_2 extends d50.u_2 {
    public final Object source;
    public final Object c;
    public final Object d;
    public final int kind;

    public x_2(Object source, Object c, Object d, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Observable.wrap((ObservableSource) source).reduce(c, (BiFunction) d).subscribe(observer);
    }
}
