/*
 * Returns one object per id from get(), with the id fixed at construction. Some ids give constants
 * (false, a Mode value or a b_2 field), several build a new instance on every call, and some
 * return shared instances from Firebase Performance, the app's PerfConfig or kotlinx.coroutines.
 * Any id other than 0 to 27 gives a new AnalyticsEvent(29). The return type is Object, so the id
 * alone determines what comes back.
 */
package app.provider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.chat.ChatRegistry;
import app.chat.ChatState;
import app.chat.ItemIndex;
import app.chat.LabelIndex;
import app.chat.TagIndex;
import app.chat.KeyIndex;
import app.chat.EntryListState;
import app.chat.NameIndex;
import app.chat.IdIndex;
import app.chat.SessionStore;
import app.chat.PreferenceStore;

import app.chat.ChatIndex;

import app.pending.PendingCache;

import app.analytics2.AnalyticsEvent;

import app.parcel.ParcelComponent;

import ob.a_2;
import w30.f_2;

import app.mode.Mode;
import app.perf.PerfConfig;

import ui.ScreenModel;
import ui.ScreenState;

import java.util.HashMap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class ProviderFactory implements f_2 {
    public final int id;

    public ProviderFactory(int i) {
        this.id = i;
    }

    public ProviderFactory(Object obj, int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        MainCoroutineDispatcher eventPayload;
        switch (this.id) {
            case 0:
                // The false is autoboxed to Boolean because get() returns Object.
                return false;
            case 1:
                Providers.factory.get();
                // Boolean.FALSE.booleanValue() is false, so this id yields Mode.DISABLED.
                return Boolean.FALSE.booleanValue() ? Mode.ENABLED : Mode.DISABLED;
            case 2:
                return false;
            case 3:
                // Ids 3 to 14 construct a new object on each call, so two calls never return the
                // same instance.
                return new ChatIndex();
            case 4:
                return new ChatRegistry();
            case 5:
                return new ChatState();
            case 6:
                return new ItemIndex();
            case 7:
                return new LabelIndex();
            case 8:
                return new TagIndex();
            case 9:
                return new KeyIndex();
            case 10:
                return new EntryListState();
            case 11:
                return new NameIndex();
            case 12:
                return new IdIndex();
            case 13:
                return new SessionStore();
            case 14:
                return new PreferenceStore();
            case 15:
                // Ids 15 to 17 return instances obtained through getInstance rather than new ones.
                PerfConfig e = PerfConfig.getInstance();
                a_2.d(e);
                return e;
            case 16:
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                a_2.d(instance);
                return instance;
            case 17:
                SessionManager instance2 = SessionManager.getInstance();
                a_2.d(instance2);
                return instance2;
            case 18:
                return new PendingCache();
            case 19:
                // Ids 19 and 22 both return DefaultIoScheduler.INSTANCE, while id 20 returns
                // DefaultScheduler.INSTANCE.
                DefaultIoScheduler sharedInstance = DefaultIoScheduler.INSTANCE;
                a_2.d(sharedInstance);
                return sharedInstance;
            case 20:
                DefaultScheduler commonInstance = DefaultScheduler.INSTANCE;
                a_2.d(commonInstance);
                return commonInstance;
            case 21:
                return new ParcelComponent();
            case 22:
                DefaultIoScheduler sharedInstance2 = DefaultIoScheduler.INSTANCE;
                a_2.d(sharedInstance2);
                return sharedInstance2;
            case 23:
                return false;
            case 24:
                return new ScreenState();
            case 25:
                return new ScreenModel();
            case 26:
                Dispatchers imageRequest = Dispatchers.INSTANCE;
                // The main-thread dispatcher loaded by MainDispatcherLoader, the one
                // Dispatchers.Main exposes.
                eventPayload = MainDispatcherLoader.dispatcher;
                a_2.d(eventPayload);
                return eventPayload;
            case 27:
                return x10.b_2.PaymentElement;
            default:
                // Any id not matched above, including negatives, ends here.
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(29);
                new HashMap();
                return analyticsEvent;
        }
    }
}
