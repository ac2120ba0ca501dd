package observers;

/**
 * A disposable callback observer by kind (RxJava's callback observers under the app's name; the
 * work is l50.f_2's): kind 0 observes a Completable with (onError, onComplete), kind 1 a Single
 * with (onSuccess, onError).
 */
public class CallbackObserver extends l50.f_2 {
    public CallbackObserver(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
