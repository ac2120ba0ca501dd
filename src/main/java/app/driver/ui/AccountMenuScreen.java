/*
 * Builds the driver account menu as a list state and turns its events into navigation, a logout
 * confirmation dialog or an account deletion request. initDependencies fills the injected fields
 * from the app component, the constructor then reads the profile settings, and subscribeLifecycle
 * posts the collapsed menu. onEvent routes item clicks by section to the screen host, shows a
 * dialog for logout, and handles the confirmed logout and delete-account kinds that arrive inside
 * a SearchEvent. The confirmed delete request is kept in deleteSubscription, while the navigation
 * subscriptions go into the screen's shared disposables.
 */
package app.driver.ui;

import app.callback.SessionStore;
import app.analytics.BaseOrderAnalytics;
import app.api.DeleteProfileRequest;
import app.api.DriverProfileExtra;
import app.api.AccountInfo;
import cache.ProfileCache;
import app.cache.CacheController;
import app.presenter2.EventFactory;
import app.factory3.ConstantFactory;
import app.factory2.ErrorLogger;
import shared.TaggedDelegate;
import app.providers.ActionHandler;
import app.providers.ScreenRouter;
import app.providers.ScreenSupplier;
import app.dialogs.DialogBuilder;
import dialogs.DialogState;
import disposables.CompositeDisposable;
import app.logging.Logger2;
import io.reactivex.rxjava3.functions.Action;
import app.dispatch4.IdentityPredicate;
import images.ImageLoader;
import inject.ApiHolder;
import app.inject.AppComponent;
import errors.ErrorHandler;
import app.controller.PaintWrapper;
import app.analytics.Analytics;
import io.reactivex.rxjava3.disposables.Disposable;
import intents.Callbacks;
import intents.ItemClick;
import app.compose2.CommonListItemState;
import app.compose2.CommonListState;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenHost;
import navigation.SectionFactory;
import dranonor.BaseMessage;
import app.analytics2.MultiPurposeAdapter;
import requests.RequestClient;
import app.ride.processor.RideProcessorHolder;
import app.navigation.StoreReset;
import strings.SessionInfo;
import routing.Router;
import app.di3.SettingsComponent;
import app.shell.ComponentContainer;
import k50.e_2;
import app.overview.OverviewModel;
import app.driver.event.LogoutAction;
import app.driver.event.SearchEvent;
import app.util.FlowUtils;

import java.util.Arrays;
import java.util.Objects;

public final class AccountMenuScreen extends AbstractLifecycleFragment {
    public TaggedDelegate loader;
    public OverviewModel sessionSource;
    public SessionInfo resourceSource;
    public SessionInfo strings;
    public ImageLoader iconLoader;
    public ScreenHost useCase;
    public SessionStore userProvider;
    /**
     * Holds the running confirmed-delete subscription; while it is non-null, further
     * CONFIRM_DELETE_ACCOUNT events are ignored, so repeated confirms send the request once.
     */
    public Disposable deleteSubscription;
    /**
     * Taken from the profile's canChangeProfile flag and passed as the editing flag to the work
     * profile, vehicle and documents sections.
     */
    public final boolean showVehicle;
    /**
     * Holds the profile's companyName, passed to the list state right after the menu title.
     */
    public final String accountId;

    public AccountMenuScreen(ComponentContainer container) {
        super(container);
        // sessionSource must already be assigned, as initDependencies does, because it is read
        // here; the settings are read once, so these final fields keep the values seen at
        // construction.
        DriverProfileExtra profileExtra = this.sessionSource.getSettings();
        this.showVehicle = profileExtra.canChangeProfile;
        this.accountId = profileExtra.companyName;
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // The menu always opens collapsed.
        showMenu(false);
    }

    public final void showMenu(boolean expanded) {
        // expanded is passed twice, once negated, so those two flags are always opposite;
        // showMenu(false) passes true, then false.
        CommonListState viewModel = new CommonListState(
                this.iconLoader.icon("CROSS"),
                !expanded,
                null,
                expanded,
                this.strings.menuTitle(),
                this.accountId,
                new java.util.ArrayList<>(Arrays.asList(
                        new CommonListItemState(ProfileSection.USER_INFO, this.iconLoader.icon("IC_USER"), this.strings.userInfoTitle(), null, false),
                        new CommonListItemState(ProfileSection.WORK_PROFILE, this.iconLoader.icon("IC_BUSINESS_CARD"), this.strings.workProfileTitle(), null, false),
                        new CommonListItemState(ProfileSection.VEHICLE_INFO, this.iconLoader.icon("IC_DRIVER"), this.strings.vehicleInfoTitle(), null, false),
                        new CommonListItemState(ProfileSection.DOCUMENTS, this.iconLoader.icon("IC_ATTACHMENT"), this.strings.documentsTitle(), null, false),
                        new CommonListItemState(ProfileSection.LOGOUT, this.iconLoader.icon("IC_LOGOUT"), this.strings.logoutTitle(), null, false),
                        new CommonListItemState(ProfileSection.DELETE_ACCOUNT, this.iconLoader.icon("IC_TRASH"), this.strings.deleteAccountTitle(), null, false)
                ))
        );
        // Item order here is only visual; onEvent picks a branch from the clicked section's enum
        // ordinal, not from the item's position in this list.
        this.postToHandler(viewModel);
    }

    @Override
    public final void onEvent(event.Event action) {
        // A no-op completion action, reused as the completion argument of the subscribe calls
        // below.
        Action genericPredicate = IdentityPredicate.emptyAction;

        if (action instanceof SearchEvent) {
            SearchEvent typedAction = (SearchEvent) action;
            Object logoutAction = typedAction.kind;

            // A confirmed logout records an analytics event and launches the processor; the return
            // keeps the delete branch from being checked.
            if (logoutAction == LogoutAction.LOGOUT_CONFIRMED) {
                boolean isPingInFlight = BaseOrderAnalytics.pendingFlag;
                Analytics.logEvent("Driver_LogOut_Yes");
                this.processor.launch();
                return;
            }

            // Both conditions must hold, so a confirm that arrives while a delete request is still
            // tracked does nothing.
            if (logoutAction == LogoutAction.CONFIRM_DELETE_ACCOUNT && this.deleteSubscription == null) {
                // Reaches the profile API through casts on loader.first; if that element is not a
                // CacheController, the cast throws ClassCastException.
                ApiHolder profileApi = ((ProfileCache) ((CacheController) this.loader.first).store).api;
                DeleteProfileRequest request = new DeleteProfileRequest();
                d50.u_2 deleteSingle = profileApi.service.deleteProfile(request);

                app.dispatch8.ActionHandler handleDelete = new app.dispatch8.ActionHandler(this.loader, 2);
                // getClass() throws NullPointerException here if the service returned null, before
                // any wrapper is built.
                deleteSingle.getClass();
                d50.h_2 deleteFlowable = FlowUtils.wrapFlowable(new e_2(deleteSingle, handleDelete, 1));

                MenuCallback onComplete = new MenuCallback(this, 1);
                d50.h_2 deleteStream = deleteFlowable.g(onComplete);

                StoreReset restartApp = new StoreReset(this, 16);
                deleteStream.getClass();
                d50.h_2 restartFlowable = FlowUtils.wrapFlowable(new o50.k(deleteStream, restartApp, 2));

                MenuCallback logoutSuccess = new MenuCallback(this, 2);
                Logger2 errorHandler = this.log;
                Objects.requireNonNull(errorHandler);
                ErrorLogger errorCallback = new ErrorLogger(errorHandler, 7);
                // Storing the subscription arms the guard above; errors are routed to the screen
                // log through ErrorLogger.
                this.deleteSubscription = (Disposable) restartFlowable.subscribe(logoutSuccess, errorCallback, genericPredicate);
                return;
            }
        } else if (action instanceof Callbacks) {
            // A Callbacks event only closes the screen.
            close();
            return;
        } else if (action instanceof ItemClick) {
            // Casts the clicked item's type to ProfileSection; an item with any other type throws
            // ClassCastException.
            ProfileSection destination = (ProfileSection) ((ItemClick) action).getItem().getType();
            int choice = destination.ordinal();
            CompositeDisposable subscriptions = this.disposables;

            // The case numbers are enum ordinals, so they depend on ProfileSection's declaration
            // order; reordering the enum changes which branch runs.
            switch (choice) {
                case 0:
                    // User info opens with the account info read at click time, not at screen
                    // creation.
                    AccountInfo profile = this.userProvider.getAccountInfo();
                    ScreenHost navigator = this.useCase;
                    navigator.getClass();
                    BaseMessage person = new BaseMessage(13, navigator, profile);
                    NavigationConsumer onComplete = new NavigationConsumer(this.useCase, 25);
                    subscriptions.addAll(navigator.launch(this, person, onComplete).j());
                    return;
                case 1:
                    // Cases 1 to 3 differ only in the section index (0, 1 or 2) given to
                    // SectionFactory and the code given to NavigationConsumer.
                    boolean canEdit2 = this.showVehicle;
                    ScreenHost navigator2 = this.useCase;
                    navigator2.getClass();
                    SectionFactory work = new SectionFactory(0, navigator2, canEdit2);
                    NavigationConsumer onComplete2 = new NavigationConsumer(this.useCase, 11);
                    subscriptions.addAll(navigator2.launch(this, work, onComplete2).j());
                    return;
                case 2:
                    boolean canEdit3 = this.showVehicle;
                    ScreenHost navigator3 = this.useCase;
                    navigator3.getClass();
                    SectionFactory vehicle = new SectionFactory(1, navigator3, canEdit3);
                    NavigationConsumer onComplete3 = new NavigationConsumer(this.useCase, 23);
                    subscriptions.addAll(navigator3.launch(this, vehicle, onComplete3).j());
                    return;
                case 3:
                    boolean canEdit4 = this.showVehicle;
                    ScreenHost navigator4 = this.useCase;
                    navigator4.getClass();
                    SectionFactory docs = new SectionFactory(2, navigator4, canEdit4);
                    NavigationConsumer onComplete4 = new NavigationConsumer(this.useCase, 24);
                    subscriptions.addAll(navigator4.launch(this, docs, onComplete4).j());
                    return;
                case 4:
                    boolean isPingInFlight = BaseOrderAnalytics.pendingFlag;
                    Analytics.logEvent("Driver_LogOut_BtnClick");

                    // Logout is not performed here; this branch only records the button click and
                    // shows a dialog with confirm and cancel buttons.
                    DialogBuilder alertBuilder = new DialogBuilder(5);
                    alertBuilder.title = this.strings.logoutTitle();
                    alertBuilder.message = this.strings.logoutQuestion();
                    alertBuilder.positiveButton(new ConstantFactory(12), this.strings.confirmLabel());
                    alertBuilder.negativeButton(new EventFactory(8), this.strings.cancelLabel());

                    DialogState popup = alertBuilder.build();
                    this.presenter.dialogs.show(popup);
                    return;
                case 5:
                    // Deletion first runs a screen through the host's runner, then passes the
                    // result through ActionHandler kind 4 and ResultFilter kind 17 before
                    // MenuCallback kind 0 receives it.
                    ScreenHost deleteUseCase = this.useCase;
                    deleteUseCase.getClass();
                    ScreenSupplier prepare = new ScreenSupplier(deleteUseCase, 2);
                    ScreenRouter complete = new ScreenRouter(this.useCase, 23);
                    d50.h_2 deletionFlowable = ((PaintWrapper) deleteUseCase.runner).createController(this, prepare, complete);

                    ActionHandler validate = new ActionHandler(4);
                    d50.h_2 validatedFlowable = FlowUtils.wrapFlowable(new o50.r_2(deletionFlowable, validate, 1));

                    ResultFilter process = new ResultFilter(17);
                    d50.h_2 processFlowable = FlowUtils.wrapFlowable(new o50.p_2(validatedFlowable, process, 0));

                    MenuCallback deleteSuccess = new MenuCallback(this, 0);
                    ErrorHandler defaultErrorHandler = IdentityPredicate.onError;
                    // Unlike the confirmed delete request, this subscription joins the shared
                    // disposables and is not stored in deleteSubscription.
                    subscriptions.addAll(processFlowable.subscribe(deleteSuccess, defaultErrorHandler, genericPredicate));
                    return;
                default:
                    // Any other ordinal is ignored.
                    return;
            }
        }
    }

    @Override
    public final void initDependencies() {
        Router router;
        RideProcessorHolder requestHandler;
        RequestClient callback;
        appcomponent.AppComponent core;
        appcomponent.AppComponent core2;

        // All dependencies come from the injector's app component; each checkNotNull fails fast if
        // a provider returns null.
        AppComponent appScope = this.processor.injector.component;
        core = appScope.component;

        router = core.router();
        checks.Checks.checkNotNull(router);
        this.mainHandler = router;
        this.stateHolder = appScope.createBundle();

        SettingsComponent screenScope = appScope.settings;
        core2 = screenScope.context;

        CacheController manager = core2.cacheController();
        callback = core2.requestClient;
        requestHandler = new RideProcessorHolder(callback);
        MultiPurposeAdapter provider = new MultiPurposeAdapter(requestHandler, 10);
        // The loader pairs the cache controller with an adapter over a RideProcessorHolder built
        // on the request client; the delete branch of onEvent later reads its first element.
        this.loader = new TaggedDelegate(21, manager, provider, false);

        this.sessionSource = appScope.createWatcher();
        SessionInfo textResources = (SessionInfo) screenScope.viewProvider.get();
        checks.Checks.checkNotNull(textResources);
        this.resourceSource = textResources;

        SessionInfo sessionInfo = (SessionInfo) core.stringsProvider.get();
        checks.Checks.checkNotNull(sessionInfo);
        this.strings = sessionInfo;
        ImageLoader imageLoader = core.imageLoader();
        checks.Checks.checkNotNull(imageLoader);
        this.iconLoader = imageLoader;

        ScreenHost useCase = appScope.bridge.getCameraControl();
        checks.Checks.checkNotNull(useCase);
        this.useCase = useCase;

        this.userProvider = core.accountSettings();
    }
}
