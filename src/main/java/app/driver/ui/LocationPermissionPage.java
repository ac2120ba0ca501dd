/*
 * Drives a dialog page that cannot be dismissed and that takes the driver through accepting the
 * location policy, then granting location permission or turning on location services. When a view
 * attaches, the stored locationPolicyAccepted flag decides between sending the policy text and
 * refreshing the LocationAwareRouter. In either case the page then re-sends SHOW_INFO. Button
 * presses come back to onEvent as ordinals of the policy event. schedule and apply are the
 * PermissionHost side: they hand in a task to run later and a new permission set with its info
 * flag.
 */
package app.driver.ui;

import app.inject.AppComponent;
import event.Event;
import app.connection.BaseConnectionManager;
import app.driver.event.ConfirmationMessage;
import app.driver.router.LocationAwareRouter;
import app.confirm.ConfirmBinder;
import driver.locationpolicy.LocationPolicyPresenter;
import app.location.permission.LocationPermissionListener;
import app.location.permission.PermissionHost;
import app.location.permission.PermissionTask;
import app.permissions.PermissionType;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import app.ui.events.LocationPolicyEvent;
import ui.ControllerView;

import java.util.Set;

public final class LocationPermissionPage extends BaseSettingsFragment implements PermissionHost {
    public Set permissions;
    public boolean showInfo;
    public PermissionTask pendingPermissionTask;
    public final LocationAwareRouter locationRouter;

    /**
     * The set is the starting permission set that onEvent checks. z both forces the router's
     * request and becomes the initial showInfo.
     */
    public LocationPermissionPage(ComponentContainer componentContainer, Set set, boolean z) {
        super(componentContainer);
        this.eventFactory = new IdleState(15);
        LocationAwareRouter locationAwareRouter = new LocationAwareRouter(
                this, this.processor, true
        );
        this.locationRouter = locationAwareRouter;
        locationAwareRouter.forceRequest = z;
        this.permissions = set;
        this.showInfo = z;

        // Registered on the view host: the attached view is the listener the policy check runs with.
        this.register(new ActionDispatcher(this, 5));
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // Re-sent on each lifecycle subscription so a fresh view gets the current flag. apply and
        // applyArguments send the same event.
        sendEvent(LocationPolicyEvent.SHOW_INFO, this.showInfo);
    }

    @Override
    public final void onViewAttached(ControllerView screenData) {
        // The attached view is cast to LocationPermissionListener, so any view attached here must
        // implement it.
        applyArguments((LocationPermissionListener) screenData);
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final void applyState(AppComponent appComponent) {
        this.stateHolder = appComponent.createWatcher();
        this.lifecycleHelper = appComponent.createBundle();
    }

    public final void applyArguments(LocationPermissionListener permissionListener) {
        // getClass() is called only to make a null listener fail at once with
        // NullPointerException.
        permissionListener.getClass();
        RideProcessor processor = this.processor;
        // Boolean.parseBoolean gives false for a missing (null) value or any text other than a
        // case-insensitive "true". The policy text therefore keeps being sent until ordinal 2
        // stores "true".
        boolean parseBoolean = Boolean.parseBoolean(
                processor.configSource.get("locationPolicyAccepted"));
        if (!parseBoolean) {
            // The policy text has to be accepted before the permission flow starts
            String policy = (String) processor.component.appNameProvider.get();
            sendEvent(LocationPolicyEvent.SHOW_LOCATION_POLICY, policy);
        } else {
            this.locationRouter.refresh(false);
        }
        sendEvent(LocationPolicyEvent.SHOW_INFO, this.showInfo);
    }

    @Override
    public final void onEvent(Event viewEvent) {
        // The event must be a ConfirmationMessage whose action is the driver LocationPolicyEvent,
        // or the casts throw. Ordinal 0 falls through to close(), and ordinals above 2 return with
        // no effect.
        int ordinal = ((app.driver.event.LocationPolicyEvent) ((ConfirmationMessage) viewEvent).action).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Storing "true" makes later applyArguments calls skip the policy text and go
                    // straight to the router refresh.
                    processor.configSource.putString("locationPolicyAccepted", "true");
                    this.locationRouter.refresh(false);
                    return;
                }
                return;
            }
            // Ordinal 1 branches on whether LOCATION_PERMISSION is in the current set, which apply
            // may have replaced.
            boolean contains = this.permissions.contains(PermissionType.LOCATION_PERMISSION);
            if (contains) {
                // A task left by schedule wins over starting capture and is cleared after one run.
                // For example, two presses in a row run the task first and then start
                // locationCapture.
                PermissionTask task = this.pendingPermissionTask;
                if (task != null) {
                    task.run();
                    this.pendingPermissionTask = null;
                    return;
                }
            }
            if (contains) {
                this.processor.locationCapture.start();
                return;
            } else {
                // With LOCATION_PERMISSION absent from the set, the view is asked to turn on the
                // location service instead.
                sendCommand(
                        LocationPolicyEvent.TURN_ON_LOCATION_SERVICE);
                return;
            }
        }
        close();
    }

    @Override
    public final void schedule(Runnable runnable) {
        // Only the latest runnable is kept, and it must be a PermissionTask or the cast throws;
        // onEvent ordinal 1 consumes it.
        this.pendingPermissionTask = (PermissionTask) runnable;
    }

    @Override
    public final boolean apply(Set set, boolean z) {
        // Replaces the set that onEvent reads and pushes the new info flag to the view. The method
        // reports true in every case.
        this.permissions = set;
        this.showInfo = z;
        sendEvent(LocationPolicyEvent.SHOW_INFO, z);
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final BaseConnectionManager createHost() {
        LocationPolicyPresenter presenter =
                new LocationPolicyPresenter(createScope(), 1);
        // The presenter's handler must be a ConfirmBinder. Its label, title, subtitle and two
        // button texts are filled before the presenter is returned as the host.
        ConfirmBinder component = (ConfirmBinder) presenter.handler;
        // Fills a single dialog with the location icon and strings; the buttons map to the
        // ordinals handled in onEvent.
        component.label.setValue("location");
        component.title.setValue(presenter.context.strings().locationDialogTitle());
        component.subtitle.setValue(presenter.context.strings().locationDialogMessage());
        component.primaryButton.setValue(presenter.context.strings().locationDialogConfirm());
        component.controlBinder.setValue(presenter.context.strings().locationDialogDecline());
        return presenter;
    }
}
