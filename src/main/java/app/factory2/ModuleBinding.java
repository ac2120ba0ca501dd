package app.factory2;

/**
 * One binding of a module, under its key (app.navigation.ComponentHolder kinds 5 and 8: kinds
 * 21-29 over the module configuration's provider, 8 over the scope's message router provider): it
 * hands on the module provider's product, asked for on each get; the kind is the binding's key in
 * the bundle that collects it (ty.FactoryBundle).
 */
public final class ModuleBinding implements w30.f_2<Object> {
    public final w30.f_2<?> provider;
    public final int kind;

    public ModuleBinding(w30.f_2<?> provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
