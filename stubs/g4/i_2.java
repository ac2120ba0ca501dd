// Stands in for androidx.concurrent.futures' CallbackToFutureAdapter.Completer under a machine name (g4.i_2):
// the handle that resolves a future made with l7.b0_2.j(g4.j_2); hands on to the served completer.
package g4;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i_2 {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public i_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean set(Object value) {
        return completer.set(value);
    }

    public boolean setException(Throwable error) {
        return completer.setException(error);
    }
}
