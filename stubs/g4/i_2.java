// Stands in for androidx.concurrent.futures' CallbackToFutureAdapter.Completer under a machine name (g4.i_2):
// the handle that resolves a future made with l7.b0_2.j(g4.j_2); hands on to the served completer. Also
// app.binding.TaskRunnable kind 18's held completer (d0.c_2.g), completed with null through b (set's
// shrunk name).
package g4;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i_2<T> {
    public final CallbackToFutureAdapter.Completer<T> completer;

    public i_2(CallbackToFutureAdapter.Completer<T> completer) {
        this.completer = completer;
    }

    public boolean set(T value) {
        return completer.set(value);
    }

    /** set under its shrunk name. */
    public boolean b(T value) {
        return set(value);
    }

    public boolean setException(Throwable error) {
        return completer.setException(error);
    }
}
