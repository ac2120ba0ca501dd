/*
 * Handles the camera permission result for a host activity: only request code 1200 is acted on,
 * and only the first grant result decides. A grant launches the camera-ready action on a coroutine
 * scope bound to the main dispatcher. A denial calls onUserDeniedCameraPermission, which is
 * lateinit and so must be assigned before any result arrives.
 */
package camera.view

import androidx.appcompat.app.AppCompatActivity as HostActivity
import android.content.pm.PackageManager
import app.scan.model.cameraReadyAction
import app.coroutines.CoroutineLaunchers
import async.MainDispatcherHolder
import app.dispatch.DispatchingThunk

abstract class BaseCameraFragment : HostActivity() {

    var onPermissionGranted: (() -> Unit)? = null

    lateinit var onUserDeniedCameraPermission: () -> Unit

    val cameraViewModel = lazy(DispatchingThunk(this, 17))

    private val scope = CoroutineLaunchers.createScope(MainDispatcherHolder.dispatcher)

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 1200) return

        // An empty result array, which can mean the request was interrupted, is ignored rather
        // than treated as a denial.
        if (grantResults.isEmpty()) return
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CoroutineLaunchers.launch(scope, null, null, cameraReadyAction(this) as Function2<*, *, *>, 3)
        } else {
            onUserDeniedCameraPermission.invoke()
        }
    }
}
