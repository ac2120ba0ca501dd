package app.obvedex;

import android.content.Context;
import android.os.RemoteException;

import app.shell.ComponentContainer;
import measurement.MeasurementProxy;

/**
 * The runtime of a loaded tag manager container (app.analytics2.TaskRunnable kind 14 builds it, kinds
 * 13/14 evaluate events with it): the container's content and runtime data, and the measurement proxy
 * and settings it was built with. {@link #resources} is what the runtime registers
 * ({@link ContainerRegistry}). Evaluating an event logs it to the measurement proxy under its origin
 * (assumed: the container's tags and triggers are not in the first commit, so every event is taken).
 */
public final class LoadedContainer {
    public final Context context;
    public final String containerId;
    public final ComponentContainer container;
    public final Object runtimeData;
    public final MeasurementProxy proxy;
    public final MeasurementConfig config;
    /** The container's resources, as the registry keeps them: its content. */
    public final Object resources;

    public LoadedContainer(Context context, String containerId, ComponentContainer container, Object runtimeData,
            MeasurementProxy proxy, MeasurementConfig config) {
        this.context = context;
        this.containerId = containerId;
        this.container = container;
        this.runtimeData = runtimeData;
        this.proxy = proxy;
        this.config = config;
        this.resources = container;
    }

    public void evaluate(MeasurementEvent event) {
        try {
            proxy.logEvent(event.date.getTime(), event.params, event.origin, event.name);
        } catch (RemoteException e) {
            Ops.error("Error logging event " + event.name + " for container " + containerId, e);
        }
    }
}
