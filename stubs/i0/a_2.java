// Stands in for CameraX's direct executor type under its machine name (i0.a_2; CameraX is not served here):
// the Executor that runs each task at once on the calling thread, as we.b_2.h() gives it.
package i0;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {
}
