/*
 * Hands out one dependency per kind, in one of two modes fixed by the constructor. Over the root
 * appcomponent.AppComponent, kinds 0–19 map to that component's state, application, content,
 * defaults, cache controller, preference or storage store, media or account manager, message
 * router or feature flags, and any other kind gives a new ItemHolder over the router. Over a scope
 * module and navigator, each get() reads the navigator and returns the scope's defaults or
 * binding. No result is kept here; each get() calls its source again.
 */
package app.inject;

import app.account.AccountManager;
import appcomponent.AppComponent;
import app.config.ModuleConfig;
import app.flags.FeatureFlags;
import media.MediaManager;
import delivery.MessageSource;
import app.factory2.PreferenceStore;
import app.state.AppState;
import app.factory2.ComponentAccessor;
import app.task.ItemHolder;

public final class ModuleProvider implements w30.f_2 {

    public final int kind;
    public final AppComponent module;

    public ModuleProvider(AppComponent module, int kind) {
        this.kind = kind;
        this.module = module;
        // This mode leaves both scope fields null, and get() chooses its mode by testing
        // scopeModule, so a null scopeModule selects the root-component table.
        this.scopeModule = null;
        this.navigatorProvider = null;
    }

    /** A screen scope module's form (app.navigation.ComponentHolder kind 8). */
    public final app.analytics2.ProviderModule scopeModule;
    /** The scope's navigator (ComponentGetter kind 17) that the scope module's products are built over. */
    public final ComponentGetter navigatorProvider;

    /**
     * The screen scope module's products over the scope's navigator: kind 1 the scope's binding,
     * kind 0 its defaults.
     */
    public ModuleProvider(app.analytics2.ProviderModule scopeModule, ComponentGetter navigatorProvider, int kind) {
        // The module stays null here, so get() must take the scope branch, which needs a non-null
        // scopeModule.
        this.kind = kind;
        this.module = null;
        this.scopeModule = scopeModule;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        if (scopeModule != null) {
            // The navigator is read before the kind is checked, so an unsupported kind still calls
            // navigatorProvider.get() before throwing.
            app.navigation5.ScreenHost navigator = (app.navigation5.ScreenHost) navigatorProvider.get();
            switch (kind) {
                case 0: return scopeModule.defaults(navigator);
                case 1: return scopeModule.scopeBinding(navigator);
                // Only kinds 0 and 1 exist in scope mode; kind 2, for example, throws with the
                // message "kind 2".
                default: throw new IllegalStateException("kind " + kind);
            }
        }
        // Several kinds make the same call: 1, 9 and 17 return the application; 2, 10 and 19
        // return provideContent(); 4 and 12 the cache controller; 5 and 13 preferenceStore(); 6
        // and 14 the storage manager; 7 and 16 storageRepository(). Callers may use either number
        // of a pair.
        switch (kind) {
            case 0: return (AppState) module.stateProvider.get();
            case 1: return module.application;
            case 2: return module.provideContent();
            case 3: return module.provideDefaults();
            case 4: return module.cacheController();
            // Kind 5 returns module.preferenceStore() and kind 7 returns
            // module.storageRepository(); both have the type PreferenceStore but come from
            // different calls.
            case 5:
                {
                    PreferenceStore preferences = module.preferenceStore();
                    ob.a_2.d(preferences);
                    return preferences;
                }
            case 6:
                {
                    ComponentAccessor storageManager = (ComponentAccessor) module.storageManagerProvider.get();
                    ob.a_2.d(storageManager);
                    return storageManager;
                }
            case 7:
                {
                    PreferenceStore storageRepository = module.storageRepository();
                    ob.a_2.d(storageRepository);
                    return storageRepository;
                }
            case 8:
                {
                    MediaManager mediaManager = (MediaManager) module.mediaManagerProvider.get();
                    ob.a_2.d(mediaManager);
                    return mediaManager;
                }
            case 9: return module.application;
            case 10: return module.provideContent();
            case 11:
                {
                    AccountManager accountManager = (AccountManager) module.accountManagerProvider.get();
                    ob.a_2.d(accountManager);
                    return accountManager;
                }
            case 12: return module.cacheController();
            case 13:
                {
                    PreferenceStore preferences = module.preferenceStore();
                    ob.a_2.d(preferences);
                    return preferences;
                }
            case 14:
                {
                    ComponentAccessor storageManager = (ComponentAccessor) module.storageManagerProvider.get();
                    ob.a_2.d(storageManager);
                    return storageManager;
                }
            case 15:
                {
                    MessageRouter router = (MessageRouter) module.messageRouterProvider.get();
                    ob.a_2.d(router);
                    return router;
                }
            case 16:
                {
                    PreferenceStore storageRepository = module.storageRepository();
                    ob.a_2.d(storageRepository);
                    return storageRepository;
                }
            case 17: return module.application;
            case 18:
                {
                    // Kind 18 returns the static FeatureFlags.defaults rather than anything from
                    // the module, and checks it with ob.a_2.e where the other kinds use d.
                    ModuleConfig config = module.moduleConfig;
                    FeatureFlags flags = FeatureFlags.defaults;
                    ob.a_2.e(flags);
                    return flags;
                }
            case 19: return module.provideContent();
            // Any kind above 19, or any negative kind, lands here and builds a new MessageSource
            // and ItemHolder(…, 22) on every get(), so each call yields a distinct holder.
            default:
                {
                    MessageRouter router = (MessageRouter) module.messageRouterProvider.get();
                    MessageSource binding = new MessageSource(router);
                    return new ItemHolder(binding, 22);
                }
        }
    }
}
