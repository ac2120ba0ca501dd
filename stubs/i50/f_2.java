// Stands in for RxJava's internal.functions.Functions and ObjectHelper (machine name i50.f_2).
package i50;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/**
 * Shared singletons for identity, no-op action, no-op consumer and always-true predicate, plus a
 * positive-value check handed to RxJava's ObjectHelper.
 */
public final class f_2 {
    private f_2() {
    }

    /** Functions.identity(). */
    public static final g50.h_2 a = new g50.h_2() {
        @Override
        public Object apply_2(Object value) {
            return value;
        }
    };

    /** Functions.EMPTY_ACTION. */
    public static final c_2 c = new c_2();

    /** Functions.emptyConsumer(). */
    public static final g50.f_2 d = value -> { };

    /** Functions.ON_ERROR_MISSING: hands the error to RxJavaPlugins. */
    public static final cg.e_2 f = new cg.e_2(cg.e_2.ON_ERROR_MISSING);

    /** Functions.alwaysTrue(). */
    public static final g50.i_2 g = value -> true;

    /** ObjectHelper.verifyPositive(int, String). */
    public static int a(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
