package app.di3;

import task.DecodeResult;

import app.task.RetryPolicy;

import app.navigation.ComponentHolder;

import app.factory2.DependencyProvider;

import app.chat.StoreProvider;

import app.chat.MessageKinds;



import app.component.ComponentProvider;

import app.pending.BaseRequest;

import java.util.Set;

import app.common.ModelFactory;

import common.ModelSource;

import app.common.PaymentAccountsManagerFactory;

import app.inject.ModuleProvider;

import app.inject.ConfigProvider;

import app.inject.MessageRouter;

import analytics.ListAdapterBase;

import app.analytics2.ValueFactory;

import analytics.VerificationStep;

import app.analytics2.ChipHost;

import app.analytics2.MultiPurposeAdapter;

import app.binding3.ContentLoader;

import app.binding3.GroupLoader;

import app.binding3.ProfileLoader;

import app.binding3.ProviderFactory;

import app.binding3.RecordLoader;

import app.binding3.ResourceLoader;

import app.binding3.ServiceBinder;

import app.binding3.PresenterBinder;

import app.binding3.SessionFeed;

import app.binding3.ComponentBuilder;

import app.binding3.StatusLoader;

import app.binding3.RecordLoader;

import support.DelegateAdapter;

import core.CoreAdapter;

import verify.VerificationFlow;

import verify.VerificationHandler;

import verify.VerificationPresenter;

import verify.VerificationSource;

import verify.VerificationState;

import app.binding4.CodeEditBinder;

import images.ImageLoader;

import routing.Router;

import app.context.AppContext;

import runtime.RuntimeEnv;

import app.core4.ServerClock;

import delivery.MessageSource;

import delivery.MessageRelay;

import bundle.ArgumentBundle;

import app.callback.SessionStore;

import shared.DraftStore;

import shared.PairHolder;

import screen.VerificationScreenModel;

import screen.ScreenView;

import widget.HeaderBar;

import dispatch.DispatchModel;

import app.common.PaymentAccountsManager;




import app.combine.CombinedProvider;

import app.di.SingletonFactory;

import app.di2.ComponentFactory;

public final class AppComponent {
    public final appcomponent.AppComponent context;
    /** The root component under the name the account/payment screens read it by (`component.core`). */
    public appcomponent.AppComponent core;
    /** The root component under TopUpPresenter's name (parentComponent.getScope(): its screen config). */
    public final appcomponent.AppComponent parentComponent;
    public final ComponentHolder dataProvider;
    public final ComponentHolder appProvider;
    public final ModuleProvider repositoryFactory;
    public final ModuleProvider networkFactory;
    public final ModuleProvider cacheFactory;
    public final w30.f_2 settingsProvider;
    public final ConfigProvider appProvider2;
    public w30.f_2 analyticsProvider;
    public final w30.f_2 databaseProvider;
    public w30.f_2 userProvider;
    public w30.f_2 sessionProvider;
    public w30.f_2 syncProvider;
    public w30.f_2 storageProvider;
    public w30.f_2 preferencesProvider;
    public w30.f_2 loggerProvider;
    public w30.f_2 clockProvider;
    public w30.f_2 trackingProvider;
    public final ConfigProvider dispatcherHolder;
    public final w30.f_2 stateProvider;
    public final ModelFactory observerHolder;
    public final w30.f_2 cacheProvider;
    public final w30.f_2 eventProvider;
    public final ModuleProvider sharedFactory;
    public final w30.f_2 configProvider;
    public final w30.f_2 routerKindProvider;
    public w30.f_2 routerProvider;
    public final w30.f_2 featureProvider;
    public final w30.f_2 flagProvider;
    public w30.f_2 presenterProvider;
    public final w30.f_2 editorProvider;
    public final w30.f_2 mapperProvider;
    public final ModuleProvider dataProvider2;
    public final w30.f_2 viewProvider;
    public final w30.f_2 widgetProvider;
    public final w30.f_2 modelProvider;

    /**
     * Builds the provider graph once. Each provider receives references to the providers it
     * depends on at construction time. Every field must therefore be assigned before the first
     * line that passes it on. Moving an assignment below its first use would hand a null
     * dependency to that provider.
     */
    public AppComponent(ListAdapterBase listAdapterBase, ValueFactory valueFactory, VerificationStep verificationStep, appcomponent.AppComponent componentSource, ComponentHolder componentHolder, ComponentHolder componentHolder2) {
        this.context = componentSource;
        this.core = componentSource;
        this.parentComponent = componentSource;
        this.dataProvider = componentHolder;
        this.appProvider = componentHolder2;
        this.repositoryFactory = new ModuleProvider(componentSource, 15);
        ModelSource modelSource = new ModelSource(this.repositoryFactory, 0);
        this.networkFactory = new ModuleProvider(componentSource, 16);
        StoreProvider storeProvider = new StoreProvider(this.networkFactory, 0);
        this.cacheFactory = new ModuleProvider(componentSource, 10);
        ModuleProvider settingsModule = new ModuleProvider(componentSource, 12);
        // The settings provider combines two model and store sources with the cache module and
        // settings module. It is wrapped by CachingProviders.memoize, as most providers here are,
        // so callers share whatever that wrapper returns rather than building their own.
        this.settingsProvider = w30.b_2.b(new CombinedProvider(modelSource, storeProvider, this.cacheFactory, settingsModule, 4));
        this.appProvider2 = new ConfigProvider(componentHolder, 1);
        this.analyticsProvider = w30.b_2.b(new SingletonFactory(listAdapterBase, 24));
        DependencyProvider dependencyProvider = new DependencyProvider(this.analyticsProvider, 11);
        DependencyProvider dependencyProvider2 = new DependencyProvider(this.analyticsProvider, 15);
        DependencyProvider dependencyProvider3 = new DependencyProvider(this.analyticsProvider, 16);
        DependencyProvider dependencyProvider4 = new DependencyProvider(this.analyticsProvider, 9);
        DependencyProvider dependencyProvider5 = new DependencyProvider(this.analyticsProvider, 10);
        DependencyProvider dependencyProvider6 = new DependencyProvider(this.analyticsProvider, 18);
        DependencyProvider dependencyProvider7 = new DependencyProvider(this.analyticsProvider, 13);
        DependencyProvider dependencyProvider8 = new DependencyProvider(this.analyticsProvider, 20);
        DependencyProvider dependencyProvider9 = new DependencyProvider(this.analyticsProvider, 14);
        DependencyProvider dependencyProvider10 = new DependencyProvider(this.analyticsProvider, 12);
        DependencyProvider dependencyProvider11 = new DependencyProvider(this.analyticsProvider, 19);
        DependencyProvider dependencyProvider12 = new DependencyProvider(this.analyticsProvider, 17);
        // The database provider depends on appProvider2 and on twelve DependencyProvider views of
        // analyticsProvider. Both of those must already be assigned above this line.
        this.databaseProvider = w30.b_2.b(new PaymentAccountsManagerFactory(this.appProvider2, dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9, dependencyProvider10, dependencyProvider11, dependencyProvider12));
        // Each kind provider is paired with the database provider and the cache module. The
        // trailing integer passed to ProviderFactory differs for every pairing, so two providers
        // never share the same selector.
        w30.f_2 userKindProvider = w30.b_2.b(MessageKinds.typeEight);
        this.userProvider = w30.b_2.b(new ProviderFactory(this.databaseProvider, userKindProvider, this.cacheFactory, 4));
        w30.f_2 sessionKindProvider = w30.b_2.b(MessageKinds.typeEleven);
        this.sessionProvider = w30.b_2.b(new ProviderFactory(this.databaseProvider, sessionKindProvider, this.cacheFactory, 7));
        w30.f_2 syncKindProvider = w30.b_2.b(MessageKinds.typeNine);
        this.syncProvider = w30.b_2.b(new ProviderFactory(this.databaseProvider, syncKindProvider, this.cacheFactory, 5));
        w30.f_2 storageKindProvider = w30.b_2.b(MessageKinds.typeSix);
        this.storageProvider = w30.b_2.b(new ProviderFactory(this.databaseProvider, storageKindProvider, this.cacheFactory, 2));
        w30.f_2 preferencesKindProvider = w30.b_2.b(MessageKinds.typeThree);
        this.preferencesProvider = w30.b_2.b(new ProviderFactory(this.databaseProvider, preferencesKindProvider, this.cacheFactory, 0));
        w30.f_2 loggerKindProvider = w30.b_2.b(MessageKinds.typeFourteen);
        this.loggerProvider = w30.b_2.b(new ProviderFactory(this.databaseProvider, loggerKindProvider, this.cacheFactory, 11));
        w30.f_2 clockKindProvider = w30.b_2.b(MessageKinds.typeSeven);
        this.clockProvider = w30.b_2.b(new ProviderFactory(this.databaseProvider, clockKindProvider, this.cacheFactory, 3));
        w30.f_2 trackingKindProvider = w30.b_2.b(MessageKinds.typeTwelve);
        this.trackingProvider = w30.b_2.b(new ProviderFactory(this.databaseProvider, trackingKindProvider, this.cacheFactory, 8));
        // The dispatcher holder comes from the second component holder, not the first. The state
        // provider below is built from it rather than from the database provider.
        this.dispatcherHolder = new ConfigProvider(componentHolder2, 2);
        w30.f_2 stateKindProvider = w30.b_2.b(MessageKinds.typeThirteen);
        this.stateProvider = w30.b_2.b(new ProviderFactory(this.dispatcherHolder, stateKindProvider, this.cacheFactory, 10));
        // The observer holder needs both appProvider2 and dispatcherHolder, so it has to follow
        // both assignments.
        this.observerHolder = new ModelFactory(this.appProvider2, this.dispatcherHolder, 0);
        w30.f_2 cacheKindProvider = w30.b_2.b(BaseRequest.DEFAULT_LIMIT);
        this.cacheProvider = w30.b_2.b(new ProviderFactory(this.observerHolder, cacheKindProvider, this.cacheFactory, 9));
        w30.f_2 eventKindProvider = w30.b_2.b(MessageKinds.typeFour);
        ComponentProvider eventSupplier = new ComponentProvider(this.appProvider2, 5);
        this.eventProvider = w30.b_2.b(new ComponentFactory(3, eventKindProvider, eventSupplier, this.cacheFactory));
        // The shared module feeds the config, feature, flag and model providers. It must be
        // assigned before any of them.
        this.sharedFactory = new ModuleProvider(componentSource, 9);
        w30.f_2 sharedProvider = w30.b_2.b(new SingletonFactory(listAdapterBase, this.sharedFactory, 22));
        this.configProvider = w30.b_2.b(new DependencyProvider(sharedProvider, 0));
        this.routerKindProvider = w30.b_2.b(MessageKinds.typeTen);
        w30.f_2 routerSupplierProvider = w30.b_2.b(new ComponentProvider(this.appProvider2, 7));
        this.routerProvider = w30.b_2.b(new ProviderFactory(this.routerKindProvider, routerSupplierProvider, this.cacheFactory, 6));
        this.featureProvider = w30.b_2.b(new ComponentProvider(listAdapterBase, this.sharedFactory, 12));
        this.flagProvider = w30.b_2.b(new ComponentProvider(listAdapterBase, this.sharedFactory, 13));
        w30.f_2 presenterKindProvider = w30.b_2.b(MessageKinds.typeFive);
        this.presenterProvider = w30.b_2.b(new ProviderFactory(this.databaseProvider, presenterKindProvider, this.cacheFactory, 1));
        w30.f_2 editorStoreProvider = w30.b_2.b(new StoreProvider(this.networkFactory, 1));
        ModuleProvider editorModule = new ModuleProvider(componentSource, 11);
        SingletonFactory editorFactory = new SingletonFactory(editorModule, 8);
        ModuleProvider editorModule2 = new ModuleProvider(componentSource, 14);
        // The editor provider is assembled from its own modules and a store provider. It does not
        // depend on the database provider.
        this.editorProvider = w30.b_2.b(new ComponentFactory(4, editorStoreProvider, editorFactory, editorModule2));
        ModelSource modelSource2 = new ModelSource(this.repositoryFactory, 1);
        w30.b_2.b(new SingletonFactory(modelSource2, 21));
        ComponentProvider mapperSupplier = new ComponentProvider(this.appProvider2, 6);
        this.mapperProvider = w30.b_2.b(new SingletonFactory(mapperSupplier, 20));
        this.dataProvider2 = new ModuleProvider(componentSource, 13);
        this.viewProvider = w30.b_2.b(new SingletonFactory(listAdapterBase, this.dataProvider2, 23));
        // Both widget suppliers read from the same network module. They differ only in selector,
        // 25 and 26.
        ModuleProvider networkModule = this.networkFactory;
        ComponentProvider widgetSupplier = new ComponentProvider(networkModule, 25);
        ComponentProvider widgetSupplier2 = new ComponentProvider(networkModule, 26);
        // The widget provider depends on the flag provider, so flagProvider must be assigned
        // before this line.
        this.widgetProvider = w30.b_2.b(new CombinedProvider(this.dataProvider2, this.flagProvider, widgetSupplier, widgetSupplier2, 5));
        this.modelProvider = w30.b_2.b(new ComponentProvider(listAdapterBase, this.sharedFactory, 14));
    }

    /**
     * Assembles the core adapter from the set held by the app holder, the event binder and the
     * preferences loader. The set is null-checked before anything else is requested.
     */
    public final CoreAdapter coreAdapter() {
        Set set = (Set) ((w30.f_2) this.appProvider.getMainProvider()).get();
        ob.a_2.d(set);
        ServiceBinder serviceBinder = (ServiceBinder) this.eventProvider.get();
        // The state provider is requested only for its side effect of being created. Its result is
        // not used here.
        this.stateProvider.get();
        // The data holder is initialised before the feature provider is consulted and before the
        // preferences loader is read.
        this.dataProvider.initialize();
        // The feature provider is expected never to yield an instance here
        if (this.featureProvider.get() != null) {
            throw new ClassCastException();
        }
        ResourceLoader resourceLoader = (ResourceLoader) this.preferencesProvider.get();
        return new CoreAdapter(set, serviceBinder, resourceLoader);
    }

    /**
     * Builds a new verification source on every call. It relays messages from the context's router
     * and takes its image loader from the data holder. Both are null-checked before use.
     */
    public final VerificationSource verificationSource() {
        MessageRouter messageRouter = (MessageRouter) this.context.messageRouterProvider.get();
        ob.a_2.d(messageRouter);
        MessageSource messageSource = new MessageSource(messageRouter);
        ChipHost chipHost = new ChipHost(messageSource, 10);
        ImageLoader imageLoader = (ImageLoader) ((w30.f_2) this.dataProvider.imageLoaderProvider).get();
        ob.a_2.d(imageLoader);
        return new VerificationSource(chipHost, imageLoader);
    }

    /**
     * Each call builds a fresh verification source and retry policy. The image loader is fetched
     * again rather than reused from the source.
     */
    public final VerificationState verificationState() {
        VerificationSource verificationSource = verificationSource();
        // Retry policy selector 7 matches the one used in dispatchModel.
        RetryPolicy retryPolicy = new RetryPolicy(7);
        PaymentAccountsManager database = (PaymentAccountsManager) this.databaseProvider.get();
        MultiPurposeAdapter multiPurposeAdapter = new MultiPurposeAdapter(database, 12);
        ImageLoader imageLoader = (ImageLoader) ((w30.f_2) this.dataProvider.imageLoaderProvider).get();
        ob.a_2.d(imageLoader);
        return new VerificationState(verificationSource, retryPolicy, multiPurposeAdapter, imageLoader);
    }

    /**
     * The session store and task scheduler come from the data holder's source, but the relay
     * router comes from this component's own context. Each is null-checked after it is retrieved.
     */
    public final VerificationFlow verificationFlow() {
        ComponentHolder componentHolder = this.dataProvider;
        MessageRouter messageRouter = (MessageRouter) ((w30.f_2) componentHolder.getMainProvider()).get();
        // This cast assumes the data holder's source is the root component. Any other type throws
        // ClassCastException here.
        appcomponent.AppComponent componentSource = (appcomponent.AppComponent) componentHolder.getSource();
        SessionStore sessionStore = (SessionStore) componentSource.sessionStoreProvider.get();
        ob.a_2.d(sessionStore);
        d50.t_2 taskScheduler = componentSource.taskScheduler();
        ob.a_2.d(taskScheduler);
        ArgumentBundle argumentBundle = new ArgumentBundle(messageRouter, sessionStore, taskScheduler, 7);
        DecodeResult decodeResult = new DecodeResult(argumentBundle, 16);
        MessageRouter contextRouter = (MessageRouter) this.context.messageRouterProvider.get();
        ob.a_2.d(contextRouter);
        MessageRelay messageRelay = new MessageRelay(contextRouter);
        ChipHost chipHost = new ChipHost(messageRelay, 11);
        return new VerificationFlow(decodeResult, chipHost);
    }

    /**
     * Pairs the settings repository with the context router under selector 21. Only the router is
     * null-checked.
     */
    public final PairHolder settingsPair() {
        SessionFeed settingsRepository = (SessionFeed) this.settingsProvider.get();
        Router router = this.context.router();
        ob.a_2.d(router);
        return new PairHolder(21, settingsRepository, router);
    }

    /**
     * Creates the screen model and then configures its view. The style is assigned before the
     * navigation button is tinted from the current styles.
     */
    public final VerificationScreenModel screenModel() {
        appcomponent.AppComponent componentSource = this.context;
        RuntimeEnv runtimeEnv = componentSource.runtimeEnv();
        ob.a_2.d(runtimeEnv);
        d50.t_2 taskScheduler = componentSource.taskScheduler();
        ob.a_2.d(taskScheduler);
        AppContext appContext = componentSource.appContext();
        ob.a_2.d(appContext);
        VerificationScreenModel screenModel = new VerificationScreenModel(taskScheduler, runtimeEnv, appContext);
        screenModel.style = new VerificationStep(28);
        // The view is cast to ScreenView, so a model whose view is of another type fails here with
        // ClassCastException.
        ScreenView screenView = (ScreenView) screenModel.view;
        // The icon is looked up by the key ARROW_LEFT. What happens when that key is absent
        // depends on the icons lookup.
        screenView.navigationButton.setIcon(screenModel.icons.get("ARROW_LEFT"));
        screenView.navigationButton.setTint(screenModel.styles.current().iconTint());
        HeaderBar header = screenView.header;
        // The header is limited to four lines.
        Integer lineCount = 4;
        header.lineCount.set(lineCount);
        // The server clock and router are attached after view setup and are null-checked first.
        ServerClock serverClock = componentSource.serverClock();
        ob.a_2.d(serverClock);
        screenModel.serverClock = serverClock;
        Router router = componentSource.router();
        ob.a_2.d(router);
        screenModel.router = router;
        return screenModel;
    }

    /**
     * Gathers a dispatch model from the cached loaders. The state store is read before the data
     * holder is initialised, and the cache provider is requested only so that it is created.
     */
    public final DispatchModel dispatchModel() {
        ComponentBuilder stateStore = (ComponentBuilder) this.stateProvider.get();
        this.dataProvider.initialize();
        // The result is discarded. The call is made only so that the cache provider is created
        // before the loaders are read.
        this.cacheProvider.get();
        ResourceLoader resourceLoader = (ResourceLoader) this.preferencesProvider.get();
        PresenterBinder sessionLoader = (PresenterBinder) this.sessionProvider.get();
        // This builds another new verification source, separate from any created elsewhere.
        VerificationSource verificationSource = verificationSource();
        RetryPolicy retryPolicy = new RetryPolicy(7);
        // The feature provider is expected never to yield an instance here
        if (this.featureProvider.get() != null) {
            throw new ClassCastException();
        }
        StatusLoader statusLoader = (StatusLoader) this.syncProvider.get();
        RecordLoader storageLoader = (RecordLoader) this.storageProvider.get();
        RecordLoader recordLoader = (RecordLoader) this.userProvider.get();
        GroupLoader groupLoader = (GroupLoader) this.loggerProvider.get();
        ContentLoader contentLoader = (ContentLoader) this.clockProvider.get();
        ProfileLoader profileLoader = (ProfileLoader) this.trackingProvider.get();
        CodeEditBinder codeEditBinder = (CodeEditBinder) this.widgetProvider.get();
        // The draft store is the only dependency here that comes from the context, and it is
        // null-checked before use.
        DraftStore draftStore = (DraftStore) this.context.draftStoreProvider.get();
        ob.a_2.d(draftStore);
        return new DispatchModel(stateStore, resourceLoader, sessionLoader, verificationSource, retryPolicy, statusLoader, storageLoader, recordLoader, groupLoader, contentLoader, profileLoader, codeEditBinder, draftStore);
    }

    /**
     * The payment accounts interactor (AccountPresenter, kp.AccountEditPresenter, AddCardPresenter),
     * built on each call from what this component provides: the payment accounts API over the
     * accounts manager (MultiPurposeAdapter kind 12, as verificationState builds it), the RSA
     * encryptor app.factory3.ConstantFactory kind 25 hands out, and the retry policy of the card
     * submissions (RetryPolicy 7, as verificationState and dispatchModel build it). The cards
     * request (FlowSupplier's {@code fetchCards}) has no provider in the graph yet: its slot stays empty.
     */
    public final app.dispatch8.AccountInteractor accountInteractor() {
        PaymentAccountsManager database = (PaymentAccountsManager) this.databaseProvider.get();
        MultiPurposeAdapter adapter = new MultiPurposeAdapter(database, 12);
        encryption.Encryptor encryptor = (encryption.Encryptor) this.core.cipherKey.get();
        return new app.dispatch8.AccountInteractor(adapter, encryptor, null, new RetryPolicy(7));
    }

    /**
     * The payment accounts interactor under kp.AccountEditPresenter's name (its accountService: the
     * account refresh and the save): one member, two names, as cardSubmitter().
     */
    public final app.dispatch8.AccountInteractor createSyncRepository() {
        return accountInteractor();
    }

    /**
     * The signed-in driver's saved account (the root's accountSettings(), app.callback.SessionStore),
     * under the name kp.AccountEditPresenter asks for it by before it reads the same holder from the
     * root (it drops this product). Assumed: no reader of the product is shown.
     */
    public final app.callback.SessionStore createAuthRepository() {
        return context.accountSettings();
    }

    /**
     * The payment accounts interactor under the saved-cards list's name (FleetListPresenter assigns
     * it to AddCardPresenter.cardSubmitter, the AccountInteractor field): one member, two names.
     */
    public final app.dispatch8.AccountInteractor cardSubmitter() {
        return accountInteractor();
    }

    /**
     * The navigator of this component's screens (FleetListPresenter assigns it to
     * AddCardPresenter.gatewayHelper, a ScreenHost): the first component holder's screen host, the
     * one TopUpPresenter opens its payment screens through (dataProvider.createScreenHost()).
     */
    public final app.navigation5.ScreenHost gatewayHelper() {
        return dataProvider.getCameraControl();
    }

    /**
     * Builds the presenter. Calling coreAdapter and dispatchModel runs each of their steps, so the
     * data holder is initialised at least twice. The feature check also runs twice per presenter.
     */
    public final VerificationPresenter verificationPresenter() {
        Set set = (Set) ((w30.f_2) this.appProvider.getMainProvider()).get();
        ob.a_2.d(set);
        CoreAdapter coreAdapter = coreAdapter();
        DispatchModel dispatchModel = dispatchModel();
        // These loaders are requested again after dispatchModel has already read them. Each one is
        // wrapped in a handler or adapter whose selector differs per loader.
        ComponentBuilder stateStore = (ComponentBuilder) this.stateProvider.get();
        ResourceLoader resourceLoader = (ResourceLoader) this.preferencesProvider.get();
        VerificationHandler resourceHandler = new VerificationHandler(resourceLoader, 0);
        PresenterBinder sessionLoader = (PresenterBinder) this.sessionProvider.get();
        VerificationHandler sessionHandler = new VerificationHandler(sessionLoader, 5);
        StatusLoader statusLoader = (StatusLoader) this.syncProvider.get();
        DelegateAdapter statusAdapter = new DelegateAdapter(statusLoader);
        RecordLoader storageLoader = (RecordLoader) this.storageProvider.get();
        DelegateAdapter storageAdapter = new DelegateAdapter(storageLoader);
        RecordLoader recordLoader = (RecordLoader) this.userProvider.get();
        VerificationHandler recordHandler = new VerificationHandler(recordLoader, 3);
        GroupLoader groupLoader = (GroupLoader) this.loggerProvider.get();
        VerificationHandler groupHandler = new VerificationHandler(groupLoader, 6);
        ContentLoader contentLoader = (ContentLoader) this.clockProvider.get();
        VerificationHandler contentHandler = new VerificationHandler(contentLoader, 2);
        ProfileLoader profileLoader = (ProfileLoader) this.trackingProvider.get();
        DelegateAdapter profileAdapter = new DelegateAdapter(profileLoader);
        return new VerificationPresenter(set, coreAdapter, dispatchModel, stateStore, resourceHandler, sessionHandler, statusAdapter, storageAdapter, recordHandler, groupHandler, contentHandler, profileAdapter);
    }

    // ---- The wallet top-up screens' members (WalletTopUpPresenter,
    // CodePresenter). One wallet interactor and checkout for the app, over the wallet and top-up
    // order updates the server pushes (ids 961 / 1140, registered once on the app's router by
    // events.wiring.EventWiring) and the session's request client (the router's DriverServiceActor).

    /** The payment data's type registry (SingletonFactory 24, analyticsProvider) under CodePresenter's name. */
    public final w30.f_2 apiProvider = () -> this.analyticsProvider.get();

    /** The card top-up's store (OrderStepMapper 0 keeps the payment order id in it): the app's preferences. */
    public final w30.f_2 walletStoreProvider = w30.b_2.b(() -> new app.navigation.ConfigHolder(this.core.preferenceStore()));

    private events.wiring.EventWiring walletEvents;
    private app.wallet.WalletInteractor walletInteractor;
    private app.checkout.TopUpCheckout topUpCheckout;

    private synchronized events.wiring.EventWiring walletEvents() {
        if (walletEvents == null) {
            walletEvents = new events.wiring.EventWiring((MessageRouter) core.messageRouterProvider.get());
        }
        return walletEvents;
    }

    public final synchronized app.wallet.WalletInteractor walletInteractor() {
        if (walletInteractor == null) {
            MessageRouter router = (MessageRouter) core.messageRouterProvider.get();
            app.walletdata.WalletDataSource walletData = new app.walletdata.WalletDataSource(walletEvents().behaviorSubject, new app.gateway.ApiGateway(router.handlers));
            walletInteractor = new app.wallet.WalletInteractor(new app.repository.WalletRepository(walletData), (app.model3.TypeRegistry) apiProvider.get());
        }
        return walletInteractor;
    }

    /** ProviderFactory 6's SettingsHolder (routerProvider) under NotificationPresenter's name. */
    public final w30.f_2 notificationsProvider = () -> this.routerProvider.get();

    /** ProviderFactory 8's ItemProvider (trackingProvider) under AccountPresenter's name. */
    public final w30.f_2 itemProvider = () -> this.trackingProvider.get();

    /** RecipientPresenter's repository: the account number request goes out on the session's request client (as the wallet's). */
    public final w30.f_2 recipientRepositoryProvider = w30.b_2.b(() -> new app.repository.RecipientRepository(
            new app.repository.RecipientRepository.Remote(new app.gateway.ApiGateway(((MessageRouter) this.core.messageRouterProvider.get()).handlers))));

    public final synchronized app.checkout.TopUpCheckout topUpCheckout() {
        if (topUpCheckout == null) {
            topUpCheckout = new app.checkout.TopUpCheckout(walletInteractor(), walletEvents().dispatcher);
        }
        return topUpCheckout;
    }

    // ---- The wallet top-up owner (the app holder's slot ConfigProvider kind 2
    // reads: stateProvider's ComponentBuilder, observerHolder's ScreenHost) and WalletTopUpPresenter's
    // top-up repository (app.config.ImageCodec kind 23), one each for the app.

    private topup.TopUpManager topUpManager;
    /**
     * The screens' component (RideProcessor sets it once it is built): the wallet history and the
     * driver-profile watcher the top-up owner's stores follow (topUpManager()).
     */
    public app.inject.AppComponent screens;
    private di.PaymentDependencies topUpRepository;

    /**
     * The top-up owner: one response-data parser per method and the Pix / Fawry order converters
     * (provider.factory.RequestFactory kinds 8 / 3: PaymentStep 2 / 6 map through ResponseMapper 3 / 6)
     * over the payment data's type registry, the server session the top-ups go out on (as the wallet's).
     */
    public final synchronized topup.TopUpManager topUpManager() {
        if (topUpManager == null) {
            app.model3.TypeRegistry registry = (app.model3.TypeRegistry) apiProvider.get();
            topup.TopUpManager manager = new topup.TopUpManager();
            manager.orangeMoneyParser = new androidx.fragment.app.m_2(registry);
            manager.danaWalletParser = new androidx.fragment.app.m_2(registry);
            manager.cardParser = new androidx.fragment.app.m_2(registry);
            manager.zainCashParser = new androidx.fragment.app.m_2(registry);
            manager.goPayParser = new androidx.fragment.app.m_2(registry);
            manager.rahalParser = new androidx.fragment.app.m_2(registry);
            manager.mpesaParser = new androidx.fragment.app.m_2(registry);
            manager.mtnParser = new androidx.fragment.app.m_2(registry);
            manager.orderConverter = new provider.factory.RequestFactory(registry, 8);
            manager.alternateOrderConverter = new provider.factory.RequestFactory(registry, 3);
            manager.profileRepository = new topup.ProfileRepository();
            manager.gateway = new app.gateway.ApiGateway(((MessageRouter) core.messageRouterProvider.get()).handlers);
            manager.network = new topup.WalletNetwork(new topup.WalletClient());
            // The wallet's balance answers are the wallet history's latest balance (an Optional of
            // Money, OfferStatusLoader.load, as the payment order screen shows it), the profile
            // store the driver's profile as the router replaces it.
            screens.offerStatusLoader().load().d(new l50.i_2(manager.network.client.responses::onNext, i50.f_2.f));
            screens.createWatcher().changes().d(new l50.i_2(profile -> manager.profileRepository.state.value = profile, i50.f_2.f));
            topUpManager = manager;
        }
        return topUpManager;
    }

    /**
     * The top-up repository: the loaders ProviderFactory builds by kind (ItemProvider 8, PresenterBinder 7,
     * GroupLoader 4, ProfileLoader 3; GoPay's StatusLoader 5, ZainCash's ContentLoader 11, Dana's
     * RecordLoader 2, as TopUpPresenter takes the same gateways), the ComponentBuilder over the top-up
     * owner (stateProvider) and the session locale (RideProcessor's AuthState).
     */
    public final synchronized di.PaymentDependencies topUpRepository(app.AuthState locale) {
        if (topUpRepository == null) {
            di.PaymentDependencies repository = new di.PaymentDependencies();
            repository.componentBuilder = stateProvider.get();
            repository.localeProvider = locale;
            repository.itemProvider = trackingProvider.get();
            repository.presenterBinder = sessionProvider.get();
            repository.groupLoader = userProvider.get();
            repository.profileLoader = clockProvider.get();
            repository.goPayClient = syncProvider.get();
            repository.zainCashClient = loggerProvider.get();
            repository.danaClient = storageProvider.get();
            topUpRepository = repository;
        }
        return topUpRepository;
    }

    // ---- The signed-in account's merchants and the top-up use case.

    /**
     * The signed-in account's merchants (app.inject.AppComponent.accountSource(), PaymentOrderPresenter,
     * ExtraOptions' `source`, whose RuleApplier 29 searches them by id): the merchant registry of the
     * core adapter's event binder (app.chat.ChatRegistry), its current brand merchants first
     * (assumed) and again on each change, each time loaded into their MerchantProfiles by
     * SourceListLoader kind 1 (the later change replaces the earlier load).
     */
    public final app.account.AccountSource accountSource() {
        CoreAdapter adapter = coreAdapter();
        app.chat.ChatRegistry registry = adapter.binder.repository;
        return () -> d50.m_2.wrap(registry.changes)
                .v(registry.lookup.values())
                .x(new app.dispatch8.SourceListLoader(adapter, 1));
    }

    /**
     * The top-up use case (TopUpPresenter's topUpValidator): a new ExtraOptions over the same parts,
     * in the same order and with the same wrapper kinds, as PaymentOrderPresenter builds its own
     * (the supported methods' Set, the account's merchants, the wallet interactor, the wallet
     * repository, then the gateway stores).
     */
    public final app.dispatch8.ExtraOptions createViewModel() {
        Set handlers = (Set) ((w30.f_2) this.appProvider.getMainProvider()).get();
        ob.a_2.d(handlers);
        app.wallet.WalletInteractor router = walletInteractor();
        return new app.dispatch8.ExtraOptions(
                handlers,
                accountSource(),
                router,
                router.repository,
                new app.dispatch8.ProfileSource(wallets.get(), 0),
                new app.dispatch8.ProfileSource(statuses.get(), 5),
                new support.DelegateAdapter(credits.get()),
                new support.DelegateAdapter(offices.get()),
                new app.dispatch8.ProfileSource(refunds.get(), 3),
                new app.dispatch8.ProfileSource(transactions.get(), 6),
                new app.dispatch8.ProfileSource(receipts.get(), 2),
                new support.DelegateAdapter(cards.get()));
    }

    /**
     * TopUpPresenter's balanceSource: the driver's wallet balances over the wallet store that
     * stateProvider's app.binding3.ComponentBuilder (ProviderFactory kind 10) keeps up to date from
     * the server's wallet updates (its `repository`).
     */
    public final balances.BalanceSource createCommandHandler() {
        app.binding3.ComponentBuilder wallets = (app.binding3.ComponentBuilder) this.stateProvider.get();
        ob.a_2.d(wallets);
        return new balances.BalanceSource(wallets.repository);
    }

    /** TopUpPresenter's top-up interactor: its source is the cached wallet balances over the same wallet store. */
    public final interactor.ValueHolder createStateHolder() {
        app.binding3.ComponentBuilder wallets = (app.binding3.ComponentBuilder) this.stateProvider.get();
        ob.a_2.d(wallets);
        return new interactor.ValueHolder(new balances.BalanceRepository(wallets.repository));
    }

    // ---- This component is the screens' `repositories`
    // (app.inject.AppComponent.repositories): its gateway stores under the names the wallet screen
    // (PaymentOrderPresenter) and the saved-cards list (TrackingFragment) read them by, by the slot
    // each takes there (one provider under two names each).

    /** ProviderFactory 1's TagIndex: the card methods (PaymentOrderPresenter), the saved cards (TrackingFragment). */
    public final w30.f_2 paymentLoader = () -> this.presenterProvider.get();
    public final w30.f_2 tripRepositoryProvider = () -> this.presenterProvider.get();
    /** The same TagIndex under FleetListPresenter's name (its ProfileSource 1, as the card methods'). */
    public final w30.f_2 fleetRepositoryProvider = () -> this.presenterProvider.get();
    /**
     * The same TagIndex under the wallet screen's name for its stored cards (PaymentOrderPresenter's
     * cardGateway: PaymentEventHandler's card step reads its accepted cards, chatState.removedById).
     */
    public final w30.f_2 cards = () -> this.presenterProvider.get();
    /** ProviderFactory 0's ResourceLoader (Apple Pay). */
    public final w30.f_2 wallets = () -> this.preferencesProvider.get();
    /** ProviderFactory 7's PresenterBinder (Pix). */
    public final w30.f_2 statuses = () -> this.sessionProvider.get();
    /** ProviderFactory 5's StatusLoader (GoPay). */
    public final w30.f_2 credits = () -> this.syncProvider.get();
    // The side menu's credits flag (SideMenuPresenter): one CreditRepository per component.
    public final w30.f_2 creditRepositoryProvider = w30.b_2.b(repository.CreditRepository::new);
    /** ProviderFactory 2's RecordLoader (Dana). */
    public final w30.f_2 offices = () -> this.storageProvider.get();
    /** ProviderFactory 4's GroupLoader (mobile money). */
    public final w30.f_2 refunds = () -> this.userProvider.get();
    /** ProviderFactory 11's ContentLoader (ZainCash). */
    public final w30.f_2 transactions = () -> this.loggerProvider.get();
    /** ProviderFactory 3's ProfileLoader (Fawry). */
    public final w30.f_2 receipts = () -> this.clockProvider.get();
    /** The wallet and top-up order updates (the 1140 feed) of the app's one wallet interactor. */
    public final w30.f_2 paymentEvents = () -> walletInteractor().repository;
}
