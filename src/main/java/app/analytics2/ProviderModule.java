package app.analytics2;

import app.inject.MessageRouter;
import app.navigation5.ScreenHost;

/**
 * A screen scope's module (app.navigation.ComponentHolder kind 8): what it provides over the
 * scope's navigator (app.inject.ModuleProvider's module form: kind 1 the scope's binding, kind 0
 * its defaults) and the scope's message router over that binding (provider.factory.ProviderBinding
 * kind 3, read by createDataSource). Roles assumed from the slots' readers.
 */
public interface ProviderModule {
    Object scopeBinding(ScreenHost navigator);

    Object defaults(ScreenHost navigator);

    MessageRouter messageRouter(Object scopeBinding);
}
