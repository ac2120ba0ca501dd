package core;

import app.binding3.ResourceLoader;
import app.binding3.ServiceBinder;

import java.util.Set;

/**
 * What the verification presenter's core needs from the component: the application's set of
 * bindings, the event binder and the preferences loader.
 */
public final class CoreAdapter {
    public final Set bindings;
    public final ServiceBinder serviceBinder;
    public final ResourceLoader resourceLoader;

    public CoreAdapter(Set bindings, ServiceBinder serviceBinder, ResourceLoader resourceLoader) {
        this.bindings = bindings;
        this.serviceBinder = serviceBinder;
        this.resourceLoader = resourceLoader;
    }
}
