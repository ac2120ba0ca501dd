package binding;

import app.ride.processor.RideProcessor;
import components.CoreComponent;
import devices.DeviceMonitor;
import modules.CoreModule;
import modules.ViewModule;

/**
 * One of the processor's two bindings (app.inject.ScreenFragment.primaryBinding / secondaryBinding,
 * which RideProcessor builds and hands to the repositories and widgets): the primary one over the
 * core module, the device monitor and the processor, the secondary one over the view module and the
 * core component. Nothing reads their parts back.
 */
public final class Binding {
    public final Object module;
    public final DeviceMonitor monitor;
    public final RideProcessor processor;
    public final CoreComponent coreComponent;

    public Binding(CoreModule module, DeviceMonitor monitor, RideProcessor processor) {
        this.module = module;
        this.monitor = monitor;
        this.processor = processor;
        this.coreComponent = null;
    }

    public Binding(ViewModule module, CoreComponent coreComponent) {
        this.module = module;
        this.monitor = null;
        this.processor = null;
        this.coreComponent = coreComponent;
    }
}
