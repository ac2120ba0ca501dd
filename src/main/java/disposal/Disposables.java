package disposal;

import io.reactivex.rxjava3.disposables.Disposable;

/** Ends subscriptions that may not have been made yet. */
public final class Disposables {
    private Disposables() {
    }

    /** Disposes {@code disposable} unless it is null. */
    public static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /** The same as {@link #dispose}, under the name Kotlin callers use. */
    public static void disposeQuietly(Disposable disposable) {
        dispose(disposable);
    }

    /** The same as {@link #dispose}, under the name some presenters call it by. */
    public static void disposeSafely(Disposable disposable) {
        dispose(disposable);
    }
}
