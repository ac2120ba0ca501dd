package app.combine;

import app.binding3.SessionFeed;
import app.cache.CacheController;
import app.dispatch8.SessionClient;
import app.factory2.ComponentHolder;

/**
 * A provider of one of the products the generated components build over four providers, chosen
 * by kind (the readers cast the product back):
 * <ul>
 * <li>4: app.di3.AppComponent's settingsProvider, the chat session's app.binding3.SessionFeed over
 * the session client (common.ModelSource 0), the chat store as a lazy value (app.chat.StoreProvider
 * 0, which SessionFeed's MultiDispatcher reads on the holder queue's emits), the session holder
 * (module.provideContent(), ModuleProvider 10) and the cache controller (ModuleProvider 12);</li>
 * <li>2: app.inject.AppComponent's syncManagerProvider, over ComponentProvider 20 (the wallet
 * transactions hub), the cache controller, the StorageRepository and the session holder: the
 * transaction history's app.core3.DataSyncManager, whose constructor takes exactly these (and a
 * new app.history.HistoryHolder, the time-bucketed store it fills); TransactionPresenter reads it
 * as syncManagerProvider (planStoreProvider, which createBinder casts to app.core3.ViewModelStreams,
 * is built beside it).</li>
 * <li>5: over the Preferences, a flag/feature source and ComponentProvider kinds 25/26 of one more
 * provider; app.inject.AppComponent reads it as app.work.WorkQueue, app.di3.AppComponent as
 * app.binding4.CodeEditBinder (whose constructor takes a session handler and a function): the two
 * readers disagree, so the product is not settled;</li>
 * <li>the four-argument form (no kind, {@link #SESSION_STORE}): app.inject.AppComponent's
 * engineProvider over the route factory, the bound provider, the session holder and the listener
 * provider, read as the member-less app.data.SessionStore; no class of that shape is shown.</li>
 * </ul>
 * The unsettled kinds throw as app.component.ComponentProvider does for its unwritten kinds.
 */
public final class CombinedProvider implements w30.f_2 {
    /** The kind the four-argument constructor stands for (assumed: no kind number is shown). */
    public static final int SESSION_STORE = -1;

    public final w30.f_2 first;
    public final w30.f_2 second;
    public final w30.f_2 third;
    public final w30.f_2 fourth;
    public final int kind;

    public CombinedProvider(w30.f_2 first, w30.f_2 second, w30.f_2 third, w30.f_2 fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public CombinedProvider(w30.f_2 first, w30.f_2 second, w30.f_2 third, w30.f_2 fourth) {
        this(first, second, third, fourth, SESSION_STORE);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4: {
                // The store is handed on unbuilt: it is built on the first get() and kept.
                dagger.Lazy<Object> store = dagger.internal.DoubleCheck.lazy(second);
                v30.a_2<Object> storeProvider = store::get;
                return new SessionFeed((SessionClient) first.get(), storeProvider,
                        (ComponentHolder) third.get(), (CacheController) fourth.get());
            }
            case 2:
                return new app.core3.DataSyncManager((app.pricing.PushNotification) first.get(),
                        new app.history.HistoryHolder(), (CacheController) second.get(),
                        (app.factory2.PreferenceStore) third.get(), (ComponentHolder) fourth.get());
            default:
                throw new IllegalStateException("CombinedProvider kind " + kind + " is not written");
        }
    }
}
