package scanner

import android.app.Activity
import android.content.Intent
import camera.view.BaseCameraFragment

/**
 * The card-scan screen on the camera permission base (camera.view.PermissionDialogClickListener's
 * host): its permission dialog's last choice ends the scan through finishWithResult.
 */
abstract class CameraScanActivity : BaseCameraFragment() {

    /**
     * Ends the scan: a result is handed back as RESULT_OK with its data, no result (null, as the
     * permission dialog's cancel passes) as RESULT_CANCELED.
     */
    fun finishWithResult(result: Intent?) {
        setResult(if (result != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
        finish()
    }
}
