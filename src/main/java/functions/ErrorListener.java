package functions;

/**
 * Maps one value to another: the app's name for RxJava's Function over untyped values (one class
 * whose `kind` decides the mapping), so it can be handed straight to a map/flatMap operator.
 */
public interface ErrorListener extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
