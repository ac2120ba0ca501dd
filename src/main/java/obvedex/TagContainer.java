package obvedex;

import android.content.Context;

import com.google.firebase.messaging.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import app.dispatch8.EmailRequest;
import app.obvedex.LoadedContainer;
import app.obvedex.MeasurementEvent;
import device.DeviceInfo;
import measurement.MeasurementProxy;

/**
 * One tag manager container that the tag manager service keeps in its cache by id
 * (app.listeners.MultiTaskRunnable kind 4 makes it; app.analytics2.TaskRunnable kinds 13, 14 and 16
 * and app.dispatch5.TaskRunnable kind 25 work on it, each on this container's own
 * {@link #executor}). {@link #state}: 1 while its runtime loads (events wait in
 * {@link #pendingEvents}), 2 once {@link #runtime} is loaded (events are evaluated by it), 3 when
 * loading failed (only passthrough events still reach {@link #measurementProxy}).
 * {@link #containerConfig} holds the runtime's inputs as kind 14 reads them (a = the container id,
 * b = the application context, c = the measurement proxy, d = the measurement config);
 * {@link #random} is the container's refresh policy (app.dispatch8.EmailRequest kind 24: the
 * randomized refresh delay and its stored response counts).
 */
public final class TagContainer {
    public final Context context;
    public final String containerId;
    public final String containerName;
    public final String containerTag;
    public final v_2 containerConfig;
    public final DeviceInfo deviceInfo;
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final MeasurementProxy measurementProxy;
    public final EmailRequest random;
    /** Whether a freshly loaded container whose resource is stale is refreshed early (assumed on). */
    public boolean refreshOnLoad = true;
    public volatile int state = 1;
    public LoadedContainer runtime;
    public List<MeasurementEvent> pendingEvents = new ArrayList<>();
    /**
     * The container's refresh (a new load of its resource), run when a scheduled refresh is due; set by
     * whatever loads the container (no loader of a refresh is shown, so none runs yet).
     */
    public Runnable refreshTask;
    /** The refresh scheduled last, cancelled when another is scheduled. */
    public java.util.concurrent.ScheduledFuture<?> pendingRefresh;

    public TagContainer(Context context, String containerId, String containerName, String containerTag, v_2 containerConfig,
            DeviceInfo deviceInfo, ExecutorService executor, ScheduledExecutorService scheduler, MeasurementProxy measurementProxy,
            EmailRequest random) {
        this.context = context;
        this.containerId = containerId;
        this.containerName = containerName;
        this.containerTag = containerTag;
        this.containerConfig = containerConfig;
        this.deviceInfo = deviceInfo;
        this.executor = executor;
        this.scheduler = scheduler;
        this.measurementProxy = measurementProxy;
        this.random = random;
    }

    /**
     * Schedules the container's next refresh after delayMillis (app.analytics2.TaskRunnable kind 14: at
     * least 15 minutes, or a backoff for a stale container), replacing one already scheduled; when it is
     * due, {@link #refreshTask} runs on the container's executor.
     */
    public static void scheduleRefresh(TagContainer container, long delayMillis) {
        synchronized (container) {
            if (container.pendingRefresh != null) {
                container.pendingRefresh.cancel(false);
            }
            container.pendingRefresh = container.scheduler.schedule(() -> {
                Runnable refresh = container.refreshTask;
                if (refresh != null) {
                    container.executor.execute(refresh);
                }
            }, delayMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }
}
