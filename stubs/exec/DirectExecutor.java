// Stands in for CameraX's DirectExecutor (CameraX is not served): an executor that runs each command at
// once on the calling thread (app.navigation.ComponentHolder links an edge's surface on whichever thread
// completes the surface future).
package exec;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    private static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    public static DirectExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
