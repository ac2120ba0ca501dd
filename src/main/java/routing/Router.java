package routing;

/**
 * Posts work to the thread a controller's events run on (the main looper's handler; see
 * app.driver.core.LooperHandler). Its methods are android.os.Handler's, so any Handler can serve.
 */
public interface Router {

    boolean post(Runnable task);

    boolean postDelayed(Runnable task, long delayMillis);

    void removeCallbacks(Runnable task);
}
