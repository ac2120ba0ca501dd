package app.component;

import app.analytics2.ChipHost;
import app.analytics2.MultiPurposeAdapter;
import app.dispatch8.EmailRequest;
import app.inject.MessageRouter;
import app.merchant.BrandMerchantFeed;
import app.common.NotificationRepository;
import adapters.StatisticsAdapter;
import java.util.function.Function;
import state.BannerState;
import subjects.Dispatcher;

/**
 * A provider of one of the stores app.inject.AppComponent builds over its message router, chosen
 * by kind, each read back by the factory it is handed to:
 * <ul>
 * <li>5: the brand merchants' feed over the router (app.di3.AppComponent's eventSupplier, which
 * app.di2.ComponentFactory mode 3 hands ServiceBinder);</li>
 * <li>6: the feedback config's event bus (app.di3.AppComponent's mapperSupplier, which
 * app.di.SingletonFactory kind 20 wraps in the feedback screen's SubjectHolder): each
 * ClientAppFeedbackConfigMessage (1210) goes through app.chat.ChatMapper kind 14 into a
 * feedback.FeedbackConfigStore, whose updates are posted on the bus;</li>
 * <li>7: the notification repository over the router (app.di3.AppComponent's routerSupplier, which
 * app.binding3.ProviderFactory kind 6 reads as a NotificationRepository);</li>
 * <li>15, 19, 22: the router's holder, state.BannerState (app.di.SingletonFactory kinds 9 and 14,
 * app.di.ComponentFactory kind 8 read their module as one);</li>
 * <li>16: the driver's ladder updates (message 1290, DriverLadder, through app.chat.ChatMapper
 * kind 19) as they arrive, in the MultiPurposeAdapter whose target app.core3.PresenceStreams
 * subscribes to (ComponentFactory kind 5);</li>
 * <li>17: the driver's statistics aggregations (message 1279, DriverStatisticsAggregation, through
 * app.chat.ChatMapper kind 21) as they arrive, in the StatisticsAdapter app.core3.SubjectStreams
 * subscribes to (ComponentFactory kind 7);</li>
 * <li>21: the offer stream over the router, app.dispatch8.EmailRequest kind 20 (the second
 * provider of app.di2.ComponentFactory mode 1, OfferRepository's offer source);</li>
 * <li>20: the wallet transactions hub (app.pricing.PushNotification, message 265), the
 * transaction history's source (see walletTransactions).</li>
 * </ul>
 * Kinds 16, 17 and 21 register their message handlers on the router when built (each id once:
 * the component keeps the stores built on them in w30.b_2.b). app.di3.AppComponent builds the same
 * class (its provision.ValueSupplier); kind 12 is its feature provider, none (null). Kinds 8, 10, 11, 13, 14, 18 and 23-26 (the components'
 * other sources) are not written yet.
 */
public final class ComponentProvider implements w30.f_2 {
    public final w30.f_2 source;
    public final int kind;

    public ComponentProvider(w30.f_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /**
     * The first argument (app.inject.AppComponent's AppCallbacks for kind 8, app.di3.AppComponent's
     * ListAdapterBase for kinds 12-14) is accepted but not stored, as app.inject.HandlerProvider
     * does.
     */
    public ComponentProvider(Object owner, w30.f_2 source, int kind) {
        this(source, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                return new BrandMerchantFeed((MessageRouter) source.get());
            case 6: {
                feedback.FeedbackConfigStore store = new feedback.FeedbackConfigStore();
                ((MessageRouter) source.get()).addHandler(1210, new app.chat.ChatMapper(store, 14));
                app.events.EventBus bus = new app.events.EventBus();
                store.updates.subscribe(bus::post);
                return bus;
            }
            case 7:
                return notifications((MessageRouter) source.get());
            case 15:
            case 19:
            case 22:
                return new BannerState((MessageRouter) source.get());
            case 16: {
                // The ladder's handler is ChatMapper kind 19 (into the adapter's updates).
                MultiPurposeAdapter ladder = new MultiPurposeAdapter(new Dispatcher<Object>(), kind);
                ((MessageRouter) source.get()).addHandler(1290, new app.chat.ChatMapper(ladder, 19));
                return ladder;
            }
            case 17: {
                // The statistics' handler is ChatMapper kind 21 (into the holder's
                // updates), the same relay SubjectStreams reads as the adapter's target.
                ChipHost statistics = new ChipHost(new Dispatcher<Object>(), kind);
                ((MessageRouter) source.get()).addHandler(1279, new app.chat.ChatMapper(statistics, 21));
                return new StatisticsAdapter(statistics.updates);
            }
            case 20:
                return walletTransactions((MessageRouter) source.get());
            case 21:
                return new EmailRequest((MessageRouter) source.get());
            case 12:
                // app.di3.AppComponent's featureProvider: its one reader (coreAdapter) requires it
                // absent, as app.inject.AppComponent's readers require its overrideProvider absent.
                return null;
            default:
                throw new IllegalStateException("ComponentProvider kind " + kind + " is not written");
        }
    }

    /**
     * Kind 20: the wallet transactions hub over the router (app.inject.AppComponent's planStoreSource,
     * the first provider of the transaction history's DataSyncManager, CombinedProvider kind 2), in
     * the slots its readers use: source = the relay of each page of transactions, target = the
     * stream of their times, owner = the transaction mapper, cache = the router
     * (TransactionPresenter asks it for older pages through cache.handlers.loadTransactions). Each
     * wallet transactions message (265, UpdateWalletTransactionsOld) the router hands it is mapped
     * and pushed to the hub as events.wiring.StatusForwarder does.
     */
    private static app.pricing.PushNotification walletTransactions(MessageRouter router) {
        app.pricing.PushNotification hub = new app.pricing.PushNotification(new Dispatcher<Object>(),
                subjects.StateSubject.create(), app.mapping.TransactionMapper.DEFAULT, router);
        events.wiring.StatusForwarder forwarder = new events.wiring.StatusForwarder(hub);
        router.addHandler(265, (Function<Object, Object>) message -> {
            forwarder.accept(message);
            return Boolean.TRUE;
        });
        return hub;
    }

    /**
     * Kind 7: the notification repository, fed by the notification handlers on the
     * same router (app.common.PaymentAccountsCache: 1979's unread flag, 1980's and 1976's
     * notifications as NotificationItems, a disposed NOTIFICATION object's id): the unread flag to
     * labels, one new notification to updates, a list of them to refreshes (both merged into the
     * list by NotificationPresenter), a removed notification's id to ids.
     */
    private static NotificationRepository notifications(MessageRouter router) {
        NotificationRepository repository = new NotificationRepository(router);
        app.common.PaymentAccountsCache handlers = new app.common.PaymentAccountsCache(router);
        handlers.dataSubject.subscribe(repository.labels::onNext);
        handlers.changeSubject.subscribe(repository.updates::onNext);
        handlers.listSubject.subscribe(repository.refreshes::onNext);
        handlers.closeSubject.subscribe(repository.ids::onNext);
        return repository;
    }
}
