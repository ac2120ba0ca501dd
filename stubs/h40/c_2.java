// Stands in for RxJava's internal Functions.Array4Func under its machine name (machine name h40.c_2),
// handing on to io.reactivex.rxjava3.internal.functions.Functions.toFunction: a four-value combiner as
// the array function combineLatest takes (app.core5.ScopedHolder.combineSources).
package h40;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class c_2 implements Function<Object[], Object> {
    private final Function<Object[], Object> combiner;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Function4 combiner) {
        this.combiner = Functions.toFunction(combiner);
    }

    @Override
    public Object apply(Object[] values) throws Throwable {
        return combiner.apply(values);
    }
}
