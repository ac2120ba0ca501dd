package app.navigation;

import app.factory2.PreferenceStore;

/**
 * A provider over one module value, chosen by kind, as app.inject.AppComponent wires it. Kind 0:
 * the navigation-app choice's holder, ConfigHolder, over the provided preference store (the
 * component's storage repository, app.inject.ModuleProvider kind 7), which app.di.ComponentFactory
 * kind 9 reads from its second provider for the NavigationAppProvider, as the component's own
 * navigationAppProvider builds it. Kind 2: the provided session scope as it is (DriverApp's root hands
 * it to app.di.ComponentFactory kind 2). Kind 1 (the component's routerProvider over the media manager,
 * ModuleProvider kind 8, for its engine) is not written: no reader of its product is shown.
 */
public final class RouteFactory implements w30.f_2 {
    public final w30.f_2 source;
    public final int kind;

    public RouteFactory(w30.f_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ConfigHolder((PreferenceStore) source.get());
            case 2:
                // The session scope the source provides (app.di.ComponentFactory kind 2's module,
                // for the documents' sync manager).
                return (app.session.ComponentScope) source.get();
            default:
                throw new IllegalStateException("RouteFactory kind " + kind + " is not written");
        }
    }
}
