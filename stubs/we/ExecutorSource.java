// Stands in for CameraX's CameraXExecutors (CameraX is not served), only its direct executor:
// direct() = directExecutor(), the exec.DirectExecutor stand-in.
package we;

import exec.DirectExecutor;

public final class ExecutorSource {
    private ExecutorSource() {
    }

    public static DirectExecutor direct() {
        return DirectExecutor.getInstance();
    }
}
