package app.functions;

/**
 * Maps one value to another (RxJava's Function over untyped values). Implementations name their
 * method either apply or transform; each default calls the other, so an implementation overrides
 * one of them.
 */
public interface ErrorListener extends functions.ErrorListener {
    @Override
    default Object apply(Object value) {
        return transform(value);
    }

    default Object transform(Object value) {
        return apply(value);
    }
}
