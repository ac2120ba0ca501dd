package app.obvedex;

import android.content.Context;

import java.util.concurrent.Executors;

/**
 * The tag manager's container loader (TagManagerService.loader): what each container it loads is
 * built with (MultiTaskRunnable kind 4 reads it when a container id is not cached yet): the
 * context, the measurement proxy and the container settings the service was made with, and the
 * loader's own executor for container work and scheduler for its timed refreshes, and the device-info
 * source the containers keep. The slots are
 * untyped, as their reader casts each one to its role.
 */
public final class ContainerLoader {
    public final Object context;
    public final Object proxy;
    public final Object config;
    public final Object executor;
    public final Object scheduler;
    /** The device-info source each container is built with (device.DeviceInfo over the context). */
    public final Object deviceInfo;

    public ContainerLoader(Context context, Object measurementProxy, MeasurementConfig containerSettings) {
        this.context = context;
        this.proxy = measurementProxy;
        this.config = containerSettings;
        this.executor = Ops.createExecutor(context);
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.deviceInfo = new device.DeviceInfo(context);
    }
}
