package provider.factory;

import app.analytics2.ProviderModule;

/**
 * A binding over a module's provider, by kind (app.navigation.ComponentHolder): kinds 0 and 1 (kind
 * 5's bundle, over the module configuration's provider) hand on the provider's product as
 * app.factory2.ModuleBinding does; kind 3 (kind 8's third slot, read by createDataSource as the
 * scope's MessageRouter) is the scope module's message router over the provider's product.
 */
public final class ProviderBinding implements w30.f_2<Object> {
    public final ProviderModule module;
    public final w30.f_2<?> provider;
    public final int kind;

    public ProviderBinding(w30.f_2<?> provider, int kind) {
        this(null, provider, kind);
    }

    public ProviderBinding(ProviderModule module, w30.f_2<?> provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 1:
                return provider.get();
            case 3:
                return module.messageRouter(provider.get());
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
