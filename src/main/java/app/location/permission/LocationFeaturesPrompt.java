package app.location.permission;

import android.content.Intent;

import app.core2.PermissionKind;
import app.dialog3.BaseDialog;
import app.dialog3.ContextDialog;
import app.permissions.PermissionType;
import app.ride.processor.RideProcessor;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import app.ui.model.ListView;
import app.util.ActivityStarter;
import com.movi.taxi.partner.R;
import strings.SessionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The "turn on location features" prompt of a location permission screen (LocationPermissionFragment
 * builds a new one each time its checker reports missing features and hands it to its dialog host as
 * the content of the "turnOnLocationFeaturesDialog" request, which has no dialog type: the content
 * shows its own dialog). The dialog, from the supplier (app.logging.ServiceSupplier 6: a ContextDialog
 * over the screen's modal activity, or none while the screen has no such view), names what is
 * missing and offers the settings and a "later" button; its choice comes back through the screen's
 * onDialogAction to onAction: settings asks for the location permission when it is missing (the
 * processor's permission request), else opens the device's location settings; later ends the
 * prompt, running onFinished (what the screen goes on with).
 * (controller.ContainerLoader's second role, under its own name.)
 */
public final class LocationFeaturesPrompt {
    public final RideProcessor processor;
    public final Set<PermissionType> missing;
    public final SessionInfo texts;
    public final ButtonSpec settingsButton;
    public final ButtonSpec laterButton;
    /** The dialog shown; null when the screen had no view to show it on. */
    public final BaseDialog dialog;
    /** Run when the driver goes on without the features (set by the screen). */
    public Runnable onFinished;

    public LocationFeaturesPrompt(RideProcessor processor, Set<PermissionType> missing, Supplier dialogs, SessionInfo texts) {
        this.processor = processor;
        this.missing = missing;
        this.texts = texts;
        this.settingsButton = new ButtonSpec(texts.settingsButtonLabel(), ButtonStyle.PRIMARY);
        this.laterButton = new ButtonSpec(texts.laterLabel(), ButtonStyle.SECONDARY);
        this.dialog = (BaseDialog) dialogs.get();
        if (dialog != null) {
            boolean permission = missing.contains(PermissionType.LOCATION_PERMISSION);
            dialog.setTitleText(permission ? texts.locationPermissionTitle() : texts.locationTitle());
            dialog.showMessage(permission ? texts.locationPermissionMessage() : texts.locationMessage());
            List<ButtonSpec> buttons = new ArrayList<>(2);
            buttons.add(settingsButton);
            buttons.add(laterButton);
            dialog.showItems(buttons);
            dialog.showEmpty();
        }
    }

    /** The driver picked a button of the prompt's dialog. */
    public void onAction(ButtonSpec spec, ListView shown) {
        if (spec == settingsButton) {
            if (missing.contains(PermissionType.LOCATION_PERMISSION)) {
                processor.getAuthState().submit(PermissionKind.LOCATION, null, null, null);
            } else if (dialog instanceof ContextDialog) {
                ActivityStarter.startSettings(((ContextDialog) dialog).context,
                        new Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                        R.string.General_LocationServices_Toast_FailedOpenSettings);
            }
            return;
        }
        onFinished.run();
    }
}
