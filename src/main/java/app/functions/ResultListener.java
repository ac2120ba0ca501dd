package app.functions;

/**
 * Receives each result a stream emits: the app's name for RxJava's Consumer, so a listener can be
 * handed straight to a subscribe call.
 */
public interface ResultListener<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    @Override
    void accept(T value);
}
