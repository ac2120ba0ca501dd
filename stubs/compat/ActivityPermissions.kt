// Stands in for AndroidX core's ActivityCompat permission request under the renamer's name
// (compat.ActivityPermissions.request; camera.view.PermissionDialogClickListener asks for the camera):
// hands on to ActivityCompat.requestPermissions.
package compat

import android.app.Activity
import androidx.core.app.ActivityCompat

object ActivityPermissions {
    @JvmStatic
    fun request(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
