/*
 * Builds one of two objects from a ModuleProvider, chosen by kind.
 */
package app.common;

import app.inject.MessageRouter;
import app.inject.ModuleProvider;

import app.pricing.dispatch.DispatchFunctions;

import delivery.MessageSource;

import w30.f_2;

public final class ProviderSupplier implements f_2 {
    public final int kind;
    public final ModuleProvider provider;

    public ProviderSupplier(ModuleProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }
    @Override
    public final Object get() {
        // Kind 0 wraps the provider's MessageRouter in a new MessageSource; any other kind still
        // calls provider.get() but discards the result and returns a new DispatchFunctions(18).
        switch (this.kind) {
            case 0:
                return new MessageSource((MessageRouter)this.provider.get());
            default:
                this.provider.get();
                return new DispatchFunctions(18);
        }
    }
}
