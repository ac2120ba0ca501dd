// Stands in for two shrunk static helpers merged under one machine name (we.b_2): f = the data transport's
// Logging.d (hands on to it), h = a direct executor (runs the task on the calling thread).
package we;

import com.google.android.datatransport.runtime.logging.Logging;

import java.util.concurrent.Executor;

public final class b_2 {
    private static final Executor DIRECT = Runnable::run;

    private b_2() {
    }

    public static void f(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }

    public static Executor h() {
        return DIRECT;
    }
}
