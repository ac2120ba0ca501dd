package functions;

/**
 * Says whether a value passes: the app's name for RxJava's Predicate over untyped values, so it can
 * be handed straight to a filter operator.
 */
public interface CompletionListener extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
