package app.functions;

/**
 * Maps one value to another (RxJava's Function over untyped values). Implementations name their
 * method transform; apply, which RxJava's operators call, forwards to it.
 */
public interface ErrorListener extends functions.ErrorListener {
    @Override
    default Object apply(Object value) {
        return transform(value);
    }

    Object transform(Object value);
}
