package core;

import app.binding3.ResourceLoader;
import app.binding3.ServiceBinder;

import java.util.Set;

/**
 * What the component hands the merchant top-up loaders (SourceListLoader, ApplePayRequestFilter,
 * RuleApplier kinds 22/23/25, where it is named checkout.CheckoutContext): the application's set
 * of allowed payment methods (read as allowedTypes and as supportedMethods), the event binder whose
 * repository holds the merchants, and the loader of a gateway's payment account.
 */
public final class CoreAdapter {
    public final Set allowedTypes;
    /** The same set as {@link #allowedTypes}, under the name the method filter reads. */
    public final Set supportedMethods;
    public final ServiceBinder binder;
    public final ResourceLoader loader;

    public CoreAdapter(Set bindings, ServiceBinder serviceBinder, ResourceLoader resourceLoader) {
        this.allowedTypes = bindings;
        this.supportedMethods = bindings;
        this.binder = serviceBinder;
        this.loader = resourceLoader;
    }
}
