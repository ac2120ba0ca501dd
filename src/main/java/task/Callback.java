package task;

/**
 * A step run on a worker; it throws InterruptedException when it was cancelled before running. It
 * is an Rx Action (CardsPresenter's swipe hint runs its CancellableTask as a completable from an
 * action, m50.g_2 kind 2).
 */
public interface Callback extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run() throws InterruptedException;
}
