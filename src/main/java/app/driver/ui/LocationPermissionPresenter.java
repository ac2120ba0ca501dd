package app.driver.ui;

import app.core2.LogDispatcher;
import app.core2.PermissionKind;
import app.driver.router.DriverServiceActor;
import app.driver.router.LocationAwareRouter;
import app.holders.ScreenDependencies;
import app.location.permission.PermissionHost;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenHost;
import app.navigation5.SelectionFactory;
import app.overview.OverviewModel;
import app.permissions.PermissionType;
import app.sheet.BaseModalActivity;
import app.shell.ComponentContainer;
import app.ui.model.DialogNavigator;
import controller.BaseController;

import java.util.Set;

/**
 * Base of the screens that need the location permission before their view is set up: attaching a
 * view asks for the permission once (the answer is remembered for the screen's lifetime) and then
 * hands the view on to the subclass through onLocationResult, whatever the answer. A
 * BaseSettingsFragment and the PermissionHost of the screen's permissionChecker: the checker's
 * prompt is the location permission page (LocationPermissionPage), opened over this screen.
 */
public abstract class LocationPermissionPresenter<V extends DialogNavigator> extends BaseSettingsFragment implements PermissionHost {
    /** Set by the subclasses' applyState: BaseSettingsFragment's stateHolder / lifecycleHelper under these names. */
    public OverviewModel watcher;
    public ScreenDependencies bundle;
    /** The view waiting for the permission answer; null once handed on or after stop. */
    public V pendingView;
    /** True once the permission was asked for, so it is asked at most once. */
    public boolean permissionAsked;
    /**
     * The screen's location permission checker (ServiceCheckSupplier mode 0 refreshes it before
     * going online), with this screen as its host; it asks for no background location itself
     * (assumed): the page it opens asks.
     */
    public app.location.permission.PermissionChecker permissionChecker;

    public LocationPermissionPresenter(ComponentContainer container) {
        super(container);
        // applyState ran in the base constructor and set the pair under this class's names.
        stateHolder = watcher;
        lifecycleHelper = bundle;
        permissionChecker = new LocationAwareRouter(this, processor, false);
    }

    @Override
    public void subscribeLifecycle() {
        super.subscribeLifecycle();
        onStart();
    }

    @Override
    public void clearDisposables() {
        onStop();
        super.clearDisposables();
    }

    /** Called when the screen starts; subclasses subscribe here. */
    public void onStart() {
    }

    /** Called when the screen stops, before the subscriptions are cleared. */
    public void onStop() {
        // A view still waiting for the answer is not handed on after stop.
        pendingView = null;
    }

    public final DriverServiceActor getActor() {
        return getServiceActor();
    }

    /**
     * The permission gate: with the location permission granted, or once it has been asked for,
     * the view goes straight on; otherwise the permission is asked for and every answer hands on
     * the view that is still waiting.
     */
    public void attachView(V view) {
        LogDispatcher permissions = processor.getAuthState();
        if (permissionAsked || permissions.isOnline()) {
            onLocationResult(view);
            return;
        }
        permissionAsked = true;
        pendingView = view;
        Runnable answered = this::handOnPendingView;
        permissions.submit(PermissionKind.LOCATION, answered, answered, answered);
    }

    public final void handOnPendingView() {
        V view = pendingView;
        pendingView = null;
        if (view != null) {
            onLocationResult(view);
        }
    }

    /**
     * Dismisses the dialogs the bound screen shows (DriverMainPresenter does so before it opens the
     * clock error page, so that none stays over it); nothing while no screen is bound.
     */
    public final void hideDialogs() {
        if (getView() instanceof BaseModalActivity) {
            ((BaseModalActivity) getView()).dismissDialogs();
        }
    }

    /** The view after the permission was answered; subclasses set it up here. */
    public void onLocationResult(V view) {
    }

    /** Closes the location permission page when it is open over this screen. */
    @Override
    public void disable() {
        BaseController page = navigator.getChild(this);
        if (page instanceof LocationPermissionPage) {
            page.disable();
        }
    }

    /** Whether the location permission page is open over this screen. */
    @Override
    public boolean isEnabled() {
        return navigator.getChild(this) instanceof LocationPermissionPage;
    }

    /** The screen shows no prompt of its own before the permission request: the task runs at once. */
    @Override
    public void schedule(Runnable runnable) {
        runnable.run();
    }

    /**
     * Opens the location permission page over this screen for what is missing (showInfo as the
     * checker asks); true when the page is then open.
     */
    @Override
    public boolean apply(Set<PermissionType> missing, boolean showInfo) {
        ScreenHost screens = processor.injector.component.bridge.getCameraControl();
        disposables.d(screens.launch(this, new SelectionFactory(screens, missing, showInfo), new NavigationConsumer(screens, 6)).j());
        return isEnabled();
    }
}
