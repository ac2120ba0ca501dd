package functions;

/** Work run once, e.g. when a stream completes or ends: the app's name for RxJava's Action. */
public interface Action extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
