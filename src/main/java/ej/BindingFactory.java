package ej;

import tv.ScopeSettings;

/**
 * A provider over the root component and a dependency provider, by kind. Kind 9
 * (app.navigation.ComponentHolder kind 5's fourth slot: the settings binding createLoader gets and
 * the bundle of fifth reads as its binding provider): the scope's settings over the component and
 * the ride processor the provider hands out.
 */
public final class BindingFactory implements w30.f_2<Object> {
    public final Object component;
    public final w30.f_2<?> provider;
    public final int kind;

    public BindingFactory(Object component, w30.f_2<?> provider, int kind) {
        this.component = component;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind != 9) {
            throw new IllegalStateException("kind " + kind);
        }
        return new ScopeSettings(component, provider.get());
    }
}
