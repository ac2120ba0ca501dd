// Stands in for CameraX's Observable (machine name g0.d1_2; CameraX is not served here): z0 = addObserver
// (the observer is told on the executor), Q = removeObserver. DriverBubble's live-data kind implements it.
package g0;

import java.util.concurrent.Executor;

public interface d1_2 {
    void z0(Executor executor, c1_2 observer);

    void Q(c1_2 observer);
}
