// Stands in for shrunk static helpers merged under one machine name (we.b_2): f = the data transport's
// Logging.d (hands on to it), h = a direct executor (runs the task on the calling thread), z = CameraX's
// main-thread executor (posts the task to the main looper).
package we;

import com.google.android.datatransport.runtime.logging.Logging;

import android.os.Handler;
import android.os.Looper;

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

    public static Executor z() {
        return MainThread.EXECUTOR;
    }

    private static final class MainThread {
        static final Handler HANDLER = new Handler(Looper.getMainLooper());
        static final Executor EXECUTOR = HANDLER::post;
    }
}
