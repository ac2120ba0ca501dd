package listeners

import android.content.Intent
import app.logging.Logger2
import app.screen2.LauncherActivityHelper
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller

/**
 * The security-provider install results (ProviderInstaller's listener), picked by kind.
 * Kind 17 is the launcher's (LauncherActivityHelper.onReady, owner the helper): handled as the
 * launcher's other Play services results (PlayServicesLauncher): an install is logged, and a failure
 * the user can resolve shows Play services' error dialog under request 1024, whose RESULT_OK
 * makes PlayServicesLauncher check again; any other failure is logged.
 */
class InstallListener(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : ProviderInstaller.ProviderInstallListener {

    private val logger: Logger2 = Logger2.create(InstallListener::class.java)

    override fun onProviderInstalled() {
        when (kind) {
            17 -> logger.debug("Security provider installed")
        }
    }

    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        when (kind) {
            17 -> {
                val helper = owner as LauncherActivityHelper
                val availability = GoogleApiAvailability.getInstance()
                if (availability.isUserResolvableError(errorCode) && !helper.activity.isFinishing) {
                    availability.showErrorDialogFragment(helper.activity, errorCode, 1024)
                } else {
                    logger.warn("Security provider install failed: $errorCode")
                }
            }
        }
    }
}
