/*
 * Creates the binding objects of this package on demand, one kind per classId fixed at
 * construction. Each get() call reads the first provider, the second provider and the module
 * provider, in that order. It casts their results to the types the chosen constructor needs and
 * returns a new instance, so repeated calls never share one object. Most cases hand a
 * PaymentAccountsManager, an index and a ComponentHolder to a loader. Case 6 builds a
 * SettingsHolder, case 9 wires a PendingCache inline and case 10 builds a ComponentBuilder.
 */
package app.binding3;

import app.chat.ChatIndex;
import app.chat.ChatState;
import app.chat.EntryListState;
import app.chat.IdIndex;
import app.chat.ItemIndex;
import app.chat.KeyIndex;
import app.chat.LabelIndex;
import app.chat.NameIndex;
import app.chat.PreferenceStore;
import app.chat.SessionStore;
import app.chat.TagIndex;
import app.common.CallbackDispatcher;
import app.common.ResponseMapper;
import app.common.ScreenHost;
import app.common.PaymentAccountsManager;
import app.common.NotificationRepository;
import app.factory2.ComponentHolder;
import app.inject.ModuleProvider;
import app.mapping.HistoryMapper;
import app.pending.PendingCache;
import app.util.FlowUtils;
import topup.TopUpManager;

public final class ProviderFactory implements w30.c_2 {
    public final int classId;
    public final i60.a_2 delegate0;
    public final w30.f_2 delegate1;
    public final ModuleProvider delegate2;

    /**
     * The w30.f_2 delegate is later assigned to an i60.a_2 variable in get(), so both of the first
     * two delegates are used as i60.a_2 providers, while the third is used as a ModuleProvider.
     */
    public ProviderFactory(i60.a_2 delegate0, w30.f_2 delegate1, ModuleProvider delegate2, int i) {
        this.classId = i;
        this.delegate0 = delegate0;
        this.delegate1 = delegate1;
        this.delegate2 = delegate2;
    }

    @Override
    public final Object get() {
        // classId is read once per call; any id outside 0 to 10 falls through to the default
        // branch and builds a ContentLoader.
        int i = this.classId;
        ModuleProvider moduleProvider = this.delegate2;
        i60.a_2 provider1 = this.delegate1;
        i60.a_2 provider0 = this.delegate0;
        switch (i) {
            case 0:
                // Cases 0 to 5, 7, 8 and the default take the first provider's object (as the
                // DeviceApi, AppContext or ScreenComponents each loader takes), an index and a
                // ComponentHolder; the casts must match what the injected providers actually
                // supply.
                PaymentAccountsManager hostAgent = (PaymentAccountsManager) provider0.get();
                ChatIndex loader = (ChatIndex) provider1.get();
                ComponentHolder queueProfile = (ComponentHolder) moduleProvider.get();
                ResourceLoader loaderFactory = new ResourceLoader(hostAgent, loader, queueProfile);
                return loaderFactory;
            case 1:
                PaymentAccountsManager hostAgent2 = (PaymentAccountsManager) provider0.get();
                ChatState state = (ChatState) provider1.get();
                ComponentHolder queueProfile2 = (ComponentHolder) moduleProvider.get();
                // Written with its full package because the imported app.chat.TagIndex, used in
                // case 4, has the same simple name; without the prefix this name would refer to
                // that index class.
                app.binding3.TagIndex toggle = new app.binding3.TagIndex(hostAgent2, state, queueProfile2);
                return toggle;
            case 2:
                PaymentAccountsManager hostAgent3 = (PaymentAccountsManager) provider0.get();
                ItemIndex index = (ItemIndex) provider1.get();
                ComponentHolder queueProfile3 = (ComponentHolder) moduleProvider.get();
                RecordLoader recordLoader = new RecordLoader(hostAgent3, index, queueProfile3);
                return recordLoader;
            case 3:
                PaymentAccountsManager hostAgent4 = (PaymentAccountsManager) provider0.get();
                LabelIndex labelIndex = (LabelIndex) provider1.get();
                ComponentHolder queueProfile4 = (ComponentHolder) moduleProvider.get();
                ProfileLoader labelLoader = new ProfileLoader(hostAgent4, labelIndex, queueProfile4);
                return labelLoader;
            case 4:
                PaymentAccountsManager hostAgent5 = (PaymentAccountsManager) provider0.get();
                // Here TagIndex is the imported app.chat type, not the binding class built in case
                // 1.
                TagIndex index2 = (TagIndex) provider1.get();
                ComponentHolder queueProfile5 = (ComponentHolder) moduleProvider.get();
                GroupLoader group = new GroupLoader(hostAgent5, index2, queueProfile5);
                return group;
            case 5:
                PaymentAccountsManager hostAgent6 = (PaymentAccountsManager) provider0.get();
                KeyIndex index3 = (KeyIndex) provider1.get();
                ComponentHolder queueProfile6 = (ComponentHolder) moduleProvider.get();
                StatusLoader status = new StatusLoader(hostAgent6, index3, queueProfile6);
                return status;
            case 6:
                // Unlike the loader cases, the first provider must supply an EntryListState here
                // rather than a PaymentAccountsManager.
                EntryListState state2 = (EntryListState) provider0.get();
                NotificationRepository settingsSource = (NotificationRepository) provider1.get();
                ComponentHolder queueProfile7 = (ComponentHolder) moduleProvider.get();
                SettingsHolder settingsHolder = new SettingsHolder(state2, settingsSource, queueProfile7);
                return settingsHolder;
            case 7:
                PaymentAccountsManager hostAgent7 = (PaymentAccountsManager) provider0.get();
                NameIndex index4 = (NameIndex) provider1.get();
                ComponentHolder queueProfile8 = (ComponentHolder) moduleProvider.get();
                PresenterBinder binder = new PresenterBinder(hostAgent7, index4, queueProfile8);
                return binder;
            case 8:
                PaymentAccountsManager hostAgent8 = (PaymentAccountsManager) provider0.get();
                IdIndex idIndex = (IdIndex) provider1.get();
                ComponentHolder queueProfile9 = (ComponentHolder) moduleProvider.get();
                ItemProvider provider = new ItemProvider(hostAgent8, idIndex, queueProfile9);
                return provider;
            // The only case whose wiring is written inline: it builds a PendingCacheBinder,
            // subscribes the pending cache to three sources and returns the binder.
            case 9:
                ScreenHost screenHost = (ScreenHost) provider0.get();
                PendingCache loader2 = (PendingCache) provider1.get();
                ComponentHolder deviceLocalizer = (ComponentHolder) moduleProvider.get();
                // The binder is constructed with no arguments; the subscriptions below are
                // collected in the local disposable, not in the binder.
                PendingCacheBinder network = new PendingCacheBinder();
                e50.b_2 disposable = new e50.b_2(0);
                // Updates from the screen host go to ListMapperFn id 0, which expects each element
                // to be a PairedList of an Identifier and a List.
                d60.h_2 upload = screenHost.updates;
                ListMapperFn listMapperFn = new ListMapperFn(loader2, 0);
                e50.c_2 s = FlowUtils.assemble(new q50.g0_2(upload, listMapperFn)).j();
                HistoryMapper historyMapper = new HistoryMapper();
                TopUpManager element = screenHost.context;
                d60.h_2 upload2 = element.network.client.responses;
                ResponseMapper responseMapper = new ResponseMapper(element, 8);
                // The same first mapping of the top-up manager's responses as in ComponentBuilder:
                // a q50.e0_2 with a ResponseMapper built with 8 and argument 3.
                d50.m_2 responses = FlowUtils.assembleObservable(new q50.e0_2(upload2, responseMapper, 3));
                // A second q50.e0_2 stage runs the mapped responses through a HistoryMapper via a
                // CallbackDispatcher built with 7; its output feeds ListMapperFn id 1, which also
                // expects Identifier and List pairs.
                CallbackDispatcher historyDispatcher = new CallbackDispatcher(historyMapper, 7);
                // Acts as a null check on the mapped responses before they are wrapped again.
                responses.getClass();
                d50.m_2 history = FlowUtils.assembleObservable(new q50.e0_2(responses, historyDispatcher, 3));
                ListMapperFn listMapperFn2 = new ListMapperFn(loader2, 1);
                e50.c_2 s2 = FlowUtils.assemble(new q50.g0_2(history, listMapperFn2)).j();
                // The ComponentHolder queue feeds ListMapperFn id 2, the branch that resets the
                // cache's byKey map.
                subjects.Dispatcher upload3 = deviceLocalizer.getQueue();
                ListMapperFn listMapperFn3 = new ListMapperFn(loader2, 2);
                disposable.d(s, s2, FlowUtils.assemble(new q50.g0_2(upload3, listMapperFn3)).j());
                return network;
            case 10:
                // The first provider must supply a TopUpManager and the second a SessionStore; all
                // subscription work then happens inside the ComponentBuilder constructor.
                TopUpManager element2 = (TopUpManager) provider0.get();
                SessionStore repository = (SessionStore) provider1.get();
                ComponentHolder deviceLocalizer2 = (ComponentHolder) moduleProvider.get();
                ComponentBuilder componentBuilder = new ComponentBuilder(element2, repository, deviceLocalizer2);
                return componentBuilder;
            default:
                // Reached for a classId above 10 or below 0; it pairs a PreferenceStore with the
                // payment accounts manager to build a ContentLoader.
                PaymentAccountsManager hostAgent9 = (PaymentAccountsManager) provider0.get();
                PreferenceStore store = (PreferenceStore) provider1.get();
                ComponentHolder deviceLocalizer3 = (ComponentHolder) moduleProvider.get();
                ContentLoader contentLoader = new ContentLoader(hostAgent9, store, deviceLocalizer3);
                return contentLoader;
        }
    }
}
