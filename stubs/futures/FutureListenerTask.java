// Stands in for CameraX's Futures.CallbackListener under the renamer's name (package `futures`, rx.RuleApplier
// kind 16): the same listener as its machine-named stand-in j0.g_2 (kind 0: tells the callback the done
// future's value or failure).
package futures;

public final class FutureListenerTask extends j0.g_2 {
    public FutureListenerTask(int kind, Object future, j0.c_2 callback) {
        super(kind, future, callback);
    }
}
