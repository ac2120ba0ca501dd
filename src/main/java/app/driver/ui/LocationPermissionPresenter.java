package app.driver.ui;

import app.core2.LogDispatcher;
import app.core2.PermissionKind;
import app.driver.router.DriverServiceActor;
import app.holders.ScreenDependencies;
import app.inject.AppComponent;
import app.overview.OverviewModel;
import app.sheet.BaseModalActivity;
import app.shell.ComponentContainer;
import app.ui.model.DialogNavigator;
import controller.BaseScreenController;

/**
 * Base of the screens that need the location permission before their view is set up: attaching a
 * view asks for the permission once (the answer is remembered for the screen's lifetime) and then
 * hands the view on to the subclass through onLocationResult, whatever the answer.
 */
public abstract class LocationPermissionPresenter<V extends DialogNavigator> extends BaseScreenController {
    /** Set by the subclasses' applyState. */
    public OverviewModel watcher;
    public ScreenDependencies bundle;
    /** The view waiting for the permission answer; null once handed on or after stop. */
    public V pendingView;
    /** True once the permission was asked for, so it is asked at most once. */
    public boolean permissionAsked;
    /**
     * The screen's location permission checker (ServiceCheckSupplier mode 0 refreshes it before
     * going online); set by a subclass that checks through one, else null.
     */
    public app.location.permission.PermissionChecker permissionChecker;

    public LocationPermissionPresenter(ComponentContainer container) {
        super(container);
    }

    @Override
    public final void initDependencies() {
        // Runs from the base constructor, before createHost, so the subclass's fields are set
        // first.
        applyState(processor.injector.component);
    }

    public abstract void applyState(AppComponent component);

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
}
