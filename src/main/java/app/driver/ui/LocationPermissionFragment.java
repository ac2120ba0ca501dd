/*
 * Screen controller that leads the user through turning on location. It builds a
 * LocationPermissionChecker, passing itself as both host arguments, and serves as the
 * PermissionHost the checker works with. As host it shows two dialogs through flow.connector, each
 * under a fixed string id: an info dialog from schedule and a location-features dialog from apply.
 * onDialogAction forwards button presses to the stored PermissionTask or LocationFeaturesPrompt,
 * and an action on any other dialog triggers a recheck. Location capture resumes when the
 * lifecycle is subscribed and is suspended when disposables are cleared.
 */
package app.driver.ui;

import java.util.ArrayList;
import java.util.Set;

import app.logging.ServiceSupplier;
import controller.ContainerLoader;
import app.core2.Block;
import graph.DialogRequest;
import app.inject.AppComponent;
import app.location.permission.LocationFeaturesPrompt;
import app.location.permission.PermissionChecker;
import app.location.permission.PermissionHost;
import app.location.permission.PermissionTask;
import app.map.ActionConsumer;
import app.connection.BaseConnectionManager;
import contact.ErrorDialogData;
import contact.OperationsEvent;
import app.dialog3.BaseDialog;
import app.registration.RegistrationPresenter;
import l7.IdleScrollRunnable;
import app.shell.ComponentContainer;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import app.ui.model.DialogType;
import app.ui.model.ListView;
import app.ui.model.TransitionType;
import app.util.UtilsKt;

public final class LocationPermissionFragment extends BaseSettingsFragment implements PermissionHost {
    public final LocationPermissionChecker locationPermissionController;
    public final TransitionType layoutDirection2 = TransitionType.RIGHT_TO_LEFT;
    /**
     * apply sets this and onDialogAction reads it. It stays null until apply first runs.
     */
    public LocationFeaturesPrompt locationDialog;
    /**
     * schedule sets this. While it is null, the info dialog's button runs nothing.
     */
    public PermissionTask permissionInfoCallback;
    public final Runnable onFinished;

    public LocationPermissionFragment(ComponentContainer args, IdleScrollRunnable onFinished) {
        super(args);
        eventFactory = new IdleState(16);
        this.locationPermissionController = new LocationPermissionChecker(this, this, processor);
        this.onFinished = onFinished;

        // The constructor emits the initial UI state at once: progress shown, texts carrying the
        // screen title, and the update switch hidden.
        emit(OperationsEvent.SHOW_PROGRESS, Boolean.TRUE);
        ErrorDialogData dialogData = new ErrorDialogData(1, context.texts().getScreenTitle(), null);
        emit(OperationsEvent.SET_TEXTS, dialogData);
        emit(
                OperationsEvent.SHOW_UPDATE_AVAILABLE_SWITCH,
                Boolean.FALSE
        );
    }

    @Override
    public final void clearDisposables() {
        // Capture is suspended before the base clears its disposables and detaches
        // lifecycleHelper.
        processor.suspendLocationCapture(this);
        super.clearDisposables();
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // This class implements PermissionHost, so the base's subscribeLifecycle does not attach
        // lifecycleHelper, and resuming capture is this screen's own subscription step.
        processor.resumeLocationCapture(true, this);
    }

    @Override
    public final void onResult(Block block) {
        PermissionChecker ctrl = locationPermissionController;
        // Only location-provider and network-connection changes rerun the check. Every other block
        // returns without refreshing.
        if (block != Block.LOCATION_PROVIDERS) {
            if (block != Block.NETWORK_CONNECTION_CHANGED) {
                return;
            }
        }
        ctrl.refresh(false);
    }

    @Override
    public final void onDialogAction(String dialogId, ButtonSpec spec, ListView dialog) {
        super.onDialogAction(dialogId, spec, dialog);
        // An action on the features dialog goes to the stored prompt and returns. If no prompt is
        // stored, it falls through, fails the info-dialog test, and calls refresh(false) instead.
        if (dialogId.equals("turnOnLocationFeaturesDialog")) {
            LocationFeaturesPrompt loader = locationDialog;
            if (loader != null) {
                loader.onAction(spec, dialog);
                return;
            }
        }
        if (dialogId.equals("locationPermissionInfoDialog")) {
            PermissionTask task = permissionInfoCallback;
            if (task != null) {
                task.run();
            }
        } else {
            locationPermissionController.refresh(false);
        }
    }

    @Override
    public final void applyState(AppComponent component) {
        stateHolder = component.createWatcher();
        lifecycleHelper = component.createBundle();
    }

    @Override
    public final void schedule(Runnable callback) {
        // The cast requires the callback to be a PermissionTask. It is kept so the info dialog's
        // button can run it later.
        permissionInfoCallback = (PermissionTask) callback;

        ButtonSpec ok = new ButtonSpec(context.texts().getPermissionInfoButton(), ButtonStyle.PRIMARY);
        ArrayList buttons = new ArrayList(1);
        buttons.add(ok);

        String title = context.texts().getPermissionInfoTitle();

        // The message is the body, then a blank line, then the footer.
        String message = UtilsKt.concat(context.texts().getPermissionInfoBody(), "\n\n",
                context.texts().getPermissionInfoFooter());

        ContainerLoader ctrl = flow.connector;
        DialogRequest request = new DialogRequest("locationPermissionInfoDialog",
                DialogType.ALERT, title, message, buttons, null, null);
        ctrl.show(request);
    }

    @Override
    public final void disable() {
        ContainerLoader loader = flow.connector;
        // Dismisses only when the current request is the features dialog. With no current request,
        // or one with another id, it returns and leaves the connector as it was.
        DialogRequest request = (DialogRequest) loader.current;
        if (request == null) return;
        String dialogId = (String) request.id;
        if (!dialogId.equals("turnOnLocationFeaturesDialog")) return;
        ListView dialog = (ListView) ((DialogRequest) loader.current).dialog;
        if (dialog != null) {
            ((BaseDialog) dialog).dismiss();
        }
        // Clearing current makes isEnabled return false afterwards.
        loader.current = null;
    }

    @Override
    public final boolean apply(Set results, boolean allowSettingsRedirect) {
        LocationFeaturesPrompt dialogLoader;
        // The loader is built on each call, so it always reflects the latest results.
        {
            dialogLoader = new LocationFeaturesPrompt(
                    processor,
                    results,
                    new ServiceSupplier(this, 6),
                    context.texts());
            locationDialog = dialogLoader;
            // The prompt gets the same onFinished runnable that was passed to the constructor.
            dialogLoader.onFinished = onFinished;
        }

        ContainerLoader ctrl = flow.connector;
        // Unlike the info dialog, this request has no type, texts or buttons; it carries only the
        // prompt, in its last slot.
        DialogRequest request = new DialogRequest("turnOnLocationFeaturesDialog", null, null, null, null, null, dialogLoader);
        return ctrl.show(request);
    }

    @Override
    public final boolean isEnabled() {
        DialogRequest request = (DialogRequest) flow.connector.current;
        // True only while the connector's current request has the features-dialog id. When nothing
        // is shown, dialogId is null and the result is false.
        String dialogId = request != null ? (String) request.id : null;
        return "turnOnLocationFeaturesDialog".equals(dialogId);
    }

    @Override
    public final BaseConnectionManager createHost() {
        d50.t_2 scheduler = createScope().scheduler;
        RegistrationPresenter presenter = new RegistrationPresenter(scheduler, context, createScope().imageLoader);
        ActionConsumer consumer = new ActionConsumer(this, 7);
        presenter.register(new ActionDispatcher(consumer, 9));
        return presenter;
    }

    @Override
    public final TransitionType getLayoutDirection() {
        return layoutDirection2;
    }
}
