// Stands in for CameraX's FutureChain (machine name j0.d_2; CameraX is not served here): a future
// chained through CallbackToFutureAdapter; b = the completer that sets its result (attached once).
package j0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class d_2 {
    public CallbackToFutureAdapter.Completer<Object> b;
}
