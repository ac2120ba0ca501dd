/*
 * Dialog click handler for a CameraScanActivity whose behaviour is fixed by the action passed in.
 * Action 0 marks the camera inactive and opens this app's system details settings. Action 1 runs
 * the denial callback, and action 2 requests CAMERA again with code 1200, the code
 * BaseCameraFragment's result handler checks. Any other value finishes the activity with a null
 * result.
 */
package camera.view

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import compat.ActivityPermissions
import scanner.CameraScanActivity
import app.dispatch.PrefsStore as Marker

class PermissionDialogClickListener(
    private val fragment: CameraScanActivity,
    action: Int
) : DialogInterface.OnClickListener {
    private val action = action

    override fun onClick(di: DialogInterface?, i: Int) {
        when (action) {
            0 -> {
                (fragment.cameraViewModel.value as Marker).setCameraActive(false).let {
                    // The "package" scheme with this app's package name targets this app's own
                    // details page.
                    fragment.startActivity(Intent()
                        .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", fragment.applicationContext.packageName, null)))
                }
            }
            1 -> {
                fragment.onUserDeniedCameraPermission.invoke()
            }
            2 -> {
                ActivityPermissions.request(fragment, arrayOf(Manifest.permission.CAMERA), 1200)
            }
            else -> {
                fragment.finishWithResult(null)
            }
        }
    }
}
