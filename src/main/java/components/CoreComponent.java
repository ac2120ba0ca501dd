package components;

import app.ride.processor.RideProcessor;
import generators.GeneratorModule;
import images.ImageModule;

/**
 * The processor's core component (app.inject.ScreenFragment.coreComponent; RideProcessor builds it
 * over its generator and image modules and itself): the providers of what the processor's sign-in
 * session is handed, each building its value once. The app's preference store, the driver's
 * authorization and the appearance are the app component's; the auth state is the processor's.
 */
public final class CoreComponent {
    public final GeneratorModule generatorModule;
    public final ImageModule imageModule;
    public final RideProcessor processor;

    public final w30.f_2<Object> storeProvider;
    public final w30.f_2<Object> authorizationProvider;
    public final w30.f_2<Object> appearanceProvider;
    public final w30.f_2<Object> authStateProvider;
    /**
     * The sign-in session's member-less products (RideProcessor hands them to the profile loader,
     * the cache reader and the session manager): one each per component. Their types declare no
     * member and no caller reads one.
     */
    public final w30.f_2<Object> profilesProvider;
    public final w30.f_2<Object> cacheProvider;
    public final w30.f_2<Object> trackerProvider;
    public final w30.f_2<Object> featuresProvider;
    /** The processor's config (its ChipHost, built just before this component; assumed by the name). */
    public final w30.f_2<Object> configProvider;
    public final w30.f_2<Object> sessionStoreProvider;
    public final w30.f_2<Object> graphStoreProvider;

    public CoreComponent(GeneratorModule generatorModule, ImageModule imageModule, RideProcessor processor) {
        this.generatorModule = generatorModule;
        this.imageModule = imageModule;
        this.processor = processor;
        storeProvider = w30.b_2.b(() -> processor.component.preferenceStore());
        authorizationProvider = w30.b_2.b(() -> processor.getAuthorization());
        appearanceProvider = w30.b_2.b(() -> processor.getAppearance());
        authStateProvider = w30.b_2.b(() -> processor.authState);
        profilesProvider = w30.b_2.b(() -> new app.Profiles() {});
        cacheProvider = w30.b_2.b(() -> new cache.Cache() {});
        trackerProvider = w30.b_2.b(() -> new app.Tracker() {});
        featuresProvider = w30.b_2.b(() -> new features.Features() {});
        configProvider = w30.b_2.b(() -> processor.config);
        sessionStoreProvider = w30.b_2.b(() -> new store.SessionStore() {});
        graphStoreProvider = w30.b_2.b(() -> new store.GraphStore() {});
    }
}
