package callbacks;

import app.dialog3.SelectionListener;
import app.launcher2.PlayServicesLauncher;
import app.ui.model.ButtonSpec;

/**
 * A button listener of the launcher's Play services dialogs, by kind. Kind 13 (aa0.z_2 kind 10, the
 * Play services check's result: the "no Google Play services" message when the error can't be
 * resolved, whose one button is Exit): any button closes the launcher, as the other Play services
 * dialog's listener (app.imagehelper.DispatchTask's onItemSelected) does for every button but OK.
 */
public final class LauncherCallbacks implements SelectionListener {
    public final PlayServicesLauncher launcher;
    public final int kind;

    public LauncherCallbacks(PlayServicesLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(ButtonSpec buttonSpec) {
        if (kind != 13) {
            throw new IllegalStateException("LauncherCallbacks kind " + kind + " has no caller");
        }
        launcher.activity.finish();
    }
}
