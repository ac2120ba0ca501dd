package app.obvedex;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;

/**
 * The tag manager's client in the app: it hands the measurement events it hears
 * ({@link MeasurementEventListenerStub}, {@link MeasurementInterceptorStub}: EventTask) to the tag
 * manager service and learns the end of a container load ({@link LoadContainerCallbackStub}), all on
 * its one worker {@link #executor}. Tasks that arrive while the container loads wait in
 * {@link #pendingTasks} (app.analytics2.TaskRunnable's preview load adds itself there while
 * {@link #state} is 2) and run once the load ends or times out (app.dispatch5.TaskRunnable 22, which
 * names this class i1_2: d = executor, k = state, l = pendingTasks). States: 1 loading a preview
 * container, 2 initializing, 3 loaded, 4 load failed or timed out (the numbers as the two
 * TaskRunnables use them; 3 for a finished load assumed).
 */
public final class MeasurementService {
    public final ExecutorService executor;
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();
    /** The connection to the tag manager service the events go to. */
    public final TagManagerClient service;
    public int state = 2;
    /** Whether the tag manager has finished a container load (a preview load needs it). */
    public boolean initialized;

    public MeasurementService(Context context, TagManagerClient service) {
        this.executor = Ops.createExecutor(context);
        this.service = service;
    }

    /**
     * A container load ended (on the executor): loaded or failed, the waiting tasks then run in
     * their order. A load that ends after the timeout (state already 4) changes nothing.
     */
    public void onContainerLoaded(boolean loaded, String containerId) {
        synchronized (lock) {
            if (state != 1 && state != 2) {
                Ops.warn("Container load callback completed after timeout");
                return;
            }
            state = loaded ? 3 : 4;
            initialized = true;
            if (loaded) {
                Ops.verbose("Container " + containerId + " loaded.");
            } else {
                Ops.warn("Error loading container: " + containerId);
            }
            while (!pendingTasks.isEmpty()) {
                executor.execute(pendingTasks.remove());
            }
        }
    }

    /**
     * Hands a measurement event to the tag manager service under the given origin; passthrough
     * events are logged on by the service even when no container takes them.
     */
    public void pushEvent(String name, Bundle params, String origin, long time, boolean passthrough) {
        if (!service.connect()) {
            Ops.warn("Tag manager service not connected; event " + name + " dropped");
            return;
        }
        try {
            service.binder.pushEvent(name, params, origin, time, passthrough);
        } catch (RemoteException e) {
            Ops.error("Error pushing event " + name + " to the tag manager service", e);
        }
    }
}
