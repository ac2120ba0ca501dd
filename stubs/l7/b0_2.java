// Stands in for two library classes that share this machine name: androidx.concurrent's
// CallbackToFutureAdapter.getFuture (j; hands on to the served class) and Firebase In-App Messaging's
// log helper (o, p, q: not served; written to the platform log under the tag the in-app messaging
// code logs with, "FIAM.Headless").
package l7;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class b0_2 {
    private static final String TAG = "FIAM.Headless";

    private b0_2() {
    }

    public static <T> ListenableFuture<T> j(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    /** The same for a resolver under its machine name (g4.j_2): its future as g4.l. */
    public static g4.l j(g4.j_2 resolver) {
        return new g4.l(CallbackToFutureAdapter.getFuture(completer -> resolver.n(new g4.i_2<>(completer))));
    }

    /** An informational line (a trigger, a successful write). */
    public static void o(String message) {
        Log.i(TAG, message);
    }

    /** A debug line (fetch results, rate limiting). */
    public static void p(String message) {
        Log.d(TAG, message);
    }

    /** A warning (a failed fetch or cache write). */
    public static void q(String message) {
        Log.w(TAG, message);
    }
}
