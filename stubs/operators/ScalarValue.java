// Stands in for RxJava's ScalarSupplier under the name operators.ScalarValue (a source known to hold at most one value, read by get()); extends io.reactivex.rxjava3.operators.ScalarSupplier.
package operators;

public interface ScalarValue<T> extends io.reactivex.rxjava3.operators.ScalarSupplier<T> {
}
