// Stands in for shrunk static helpers merged under one machine name (we.b_2): f = the data transport's
// Logging.d (hands on to it), h = a direct executor (runs the task on the calling thread), z = CameraX's
// main-thread executor (posts the task to the main looper); WorkManager's WorkTypeConverters (as
// app.lambdas.WorkSpecLookup reads a workspec row): v/s/t/u = intToState/BackoffPolicy/NetworkType/
// OutOfQuotaPolicy and b = byteArrayToContentUriTriggers (the served 2.7.1 ones), F = toNetworkRequest
// (WorkManager 2.10's, which 2.7.1 lacks: the stored transports and capabilities, as two int lists in an
// object stream, built into a NetworkRequest from API 28; none when empty or older).
package we;

import com.google.android.datatransport.runtime.logging.Logging;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class b_2 {
    private static final i0.a_2 DIRECT = Runnable::run;

    private b_2() {
    }

    public static void f(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }

    public static androidx.work.WorkInfo.State v(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value);
    }

    public static androidx.work.BackoffPolicy s(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static androidx.work.NetworkType t(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value);
    }

    public static androidx.work.OutOfQuotaPolicy u(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static androidx.work.ContentUriTriggers b(byte[] bytes) {
        return androidx.work.impl.model.WorkTypeConverters.byteArrayToContentUriTriggers(bytes);
    }

    public static android.net.NetworkRequest F(byte[] bytes) {
        if (android.os.Build.VERSION.SDK_INT < 28 || bytes == null || bytes.length == 0) {
            return null;
        }
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes))) {
            int[] transports = new int[in.readInt()];
            for (int i = 0; i < transports.length; i++) transports[i] = in.readInt();
            int[] capabilities = new int[in.readInt()];
            for (int i = 0; i < capabilities.length; i++) capabilities[i] = in.readInt();
            android.net.NetworkRequest.Builder builder = new android.net.NetworkRequest.Builder();
            for (int transport : transports) builder.addTransportType(transport);
            for (int capability : capabilities) {
                try {
                    builder.addCapability(capability);
                } catch (IllegalArgumentException unsupported) {
                    // a capability this platform does not know is left out
                }
            }
            return builder.build();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static i0.a_2 h() {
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
