package functions;

/** Maps one value to another: the app's name for RxJava's Function over untyped values. */
public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
