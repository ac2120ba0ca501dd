package app.obvedex;

import android.content.Context;
import android.os.RemoteException;

import app.driver.EvaluationContext;
import app.shell.ComponentContainer;
import java.util.List;
import measurement.MeasurementProxy;

/**
 * The runtime of a loaded tag manager container (app.analytics2.TaskRunnable kind 14 builds it, kinds
 * 13/14 evaluate events with it): the container's content and runtime data, and the measurement proxy
 * and settings it was built with. {@link #resources} is what the runtime registers
 * ({@link ContainerRegistry}). Evaluating an event holds it in the config and runs the container's
 * statements (the runtime data, a list of the engine's values) in a new scope of {@link #scope}, whose
 * logEvent is the engine's {@link MeasurementEventFunction} over this proxy and config (name assumed);
 * a container without statements logs every event to the proxy under its origin (assumed: no
 * container's tags and triggers are shown).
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
    /** The engine's scope the container's statements run in. */
    public final EvaluationContext scope = new EvaluationContext();

    public LoadedContainer(Context context, String containerId, ComponentContainer container, Object runtimeData,
            MeasurementProxy proxy, MeasurementConfig config) {
        this.context = context;
        this.containerId = containerId;
        this.container = container;
        this.runtimeData = runtimeData;
        this.proxy = proxy;
        this.config = config;
        this.resources = container;
        scope.addFunction("logEvent", new MeasurementEventFunction(proxy, config));
    }

    @SuppressWarnings("unchecked")
    public void evaluate(MeasurementEvent event) {
        config.eventHolder.event = event;
        if (runtimeData instanceof List) {
            Ops.evaluateBlock(scope.newScope(), (List<Value>) runtimeData);
            return;
        }
        try {
            proxy.logEvent(event.date.getTime(), event.params, event.origin, event.name);
        } catch (RemoteException e) {
            Ops.error("Error logging event " + event.name + " for container " + containerId, e);
        }
    }
}
