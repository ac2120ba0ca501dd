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

    /** The app's context (its assets hold the bundled containers). */
    public final Context context;
    /** Checks a preview link against the app's container (app.analytics2.TaskRunnable kind 15). */
    public final PreviewHelper previewHelper = new PreviewHelper();

    public MeasurementService(Context context, TagManagerClient service) {
        this.context = context;
        this.executor = Ops.createExecutor(context);
        this.service = service;
    }

    /**
     * The app's container: the first file under the assets' "containers" folder named as a container
     * id ("GTM-" and letters or digits, with or without ".json"), as (id, asset path); (null, null) when
     * the app bundles none. Assumed: the callers show only that the pair's first is the id.
     */
    public android.util.Pair<String, String> currentContainer() {
        try {
            String[] names = context.getAssets().list("containers");
            if (names != null) {
                for (String name : names) {
                    String id = name.endsWith(".json") ? name.substring(0, name.length() - 5) : name;
                    if (id.matches("GTM-[A-Z0-9]+")) {
                        return android.util.Pair.create(id, "containers/" + name);
                    }
                }
            }
        } catch (java.io.IOException e) {
            Ops.warn("Failed to list the container assets: " + e);
        }
        return android.util.Pair.create(null, null);
    }

    /**
     * Asks the tag manager service to load the app's container; its end comes back through a
     * {@link LoadContainerCallbackStub}. A failed request ends the load as failed.
     */
    public void loadContainer() {
        android.util.Pair<String, String> container = currentContainer();
        try {
            service.binder.loadContainer(container.first, container.second, null, new LoadContainerCallbackStub(this));
        } catch (RemoteException e) {
            Ops.error("Error loading container " + container.first, e);
            onContainerLoaded(false, container.first);
        }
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
