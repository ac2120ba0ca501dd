/*
 * When the dialog it listens to is dismissed, dismisses the launcher activity's dialogs. It then
 * shows a bottom action dialog saying the required services are missing. The dialog has an OK
 * button in the primary style and an Exit button in the secondary style. The dialog is built with
 * a kind-8 DispatchTask holding the OK spec and the launcher, and it is set to be cancelable.
 */
package app.launcher2;

import android.content.DialogInterface;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.DriverLauncherActivity;

import app.dialog3.BottomActionDialog;
import app.imagehelper.DispatchTask;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;

import kotlin.collections.b0_2;

public final class NoPlayServicesDismissListener implements DialogInterface.OnDismissListener {
    public final PlayServicesLauncher launcher;

    public NoPlayServicesDismissListener(PlayServicesLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PlayServicesLauncher launcher = this.launcher;
        DriverLauncherActivity activity = launcher.activity;
        activity.dismissDialogs();
        ButtonSpec okSpec = new ButtonSpec(activity.getString(R.string.General_Button_Ok), ButtonStyle.PRIMARY);
        ButtonSpec exitSpec = new ButtonSpec(activity.getString(R.string.General_Button_Exit), ButtonStyle.SECONDARY);
        DispatchTask screenHost = new DispatchTask(8, okSpec, launcher);
        BottomActionDialog dialogInstance = new BottomActionDialog(activity, activity, screenHost);
        dialogInstance.setTitleText(activity.getString(R.string.Launcher_NoGooglePlayServices_Title));
        dialogInstance.showMessage(activity.getString(R.string.Launcher_GooglePlayServicesRequired_Message));
        // The buttons are listed with OK first and Exit second, and the Exit spec is also handed
        // to setPendingResult.
        ButtonSpec[] buttonsArr = new ButtonSpec[]{okSpec, exitSpec};
        dialogInstance.showItems(b0_2.i(buttonsArr));
        dialogInstance.setPendingResult(exitSpec);
        dialogInstance.setCancelable(true);
        dialogInstance.showEmpty();
    }
}
