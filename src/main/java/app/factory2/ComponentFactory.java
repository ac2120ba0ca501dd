/*
 * Builds one of four objects on each get(), chosen by kind: 0 a BaseMessage, 1 a SyncRepository, 2
 * a ControllerConfig, and any other value a CacheSource. The three providers are stored at
 * construction and read only inside get(), so each call asks them afresh.
 */
package app.factory2;


public final class ComponentFactory implements w30.f_2 {
    public final int kind;
    public final w30.f_2 firstProvider;
    public final w30.f_2 secondProvider;
    public final w30.f_2 thirdProvider;

    /**
     * Kind 0: screen supplies the Session, holder the SettingsStore and component the
     * ComponentHolder.
     */
    public ComponentFactory(w30.f_2 screen, app.di.SingletonFactory component, w30.f_2 holder) {
        this.kind = 0;
        this.firstProvider = screen;
        this.thirdProvider = component;
        this.secondProvider = holder;
    }

    public ComponentFactory(controller.ControllerConfig config, w30.f_2 source, w30.f_2 disposable, w30.f_2 scheduler) {
        this.kind = 2;
        this.firstProvider = source;
        this.secondProvider = disposable;
        this.thirdProvider = scheduler;
    }

    /**
     * Stores provider2 as thirdProvider and provider3 as secondProvider, so for kind 1 provider3
     * supplies the MessageRouter and provider2 the d50.t_2.
     */
    public ComponentFactory(int i, w30.f_2 provider, w30.f_2 provider2, w30.f_2 provider3) {
        this.kind = i;
        this.firstProvider = provider;
        this.thirdProvider = provider2;
        this.secondProvider = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new BaseMessage((app.session.Session) this.firstProvider.get(), (ComponentHolder) this.thirdProvider.get(), (ui.SettingsStore) this.secondProvider.get());
            case 1:
                return new app.session.SyncRepository((app.client.ClientSession) this.firstProvider.get(), (app.inject.MessageRouter) this.secondProvider.get(), (d50.t_2) this.thirdProvider.get());
            case 2: {
                app.context.AppContext context = (app.context.AppContext) this.firstProvider.get();
                images.ImageLoader imageLoader = (images.ImageLoader) this.secondProvider.get();
                // ControllerConfig takes this d50.t_2 as its first argument, though it comes from
                // thirdProvider.
                d50.t_2 scheduler = (d50.t_2) this.thirdProvider.get();
                return new controller.ControllerConfig(scheduler, context, imageLoader);
            }
            default:
                return new CacheSource((delivery.MessageSource) this.firstProvider.get(), (ComponentHolder) this.thirdProvider.get(), (ui.DocumentStore) this.secondProvider.get());
        }
    }
}
