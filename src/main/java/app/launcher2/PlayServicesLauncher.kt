/*
 * Holds back the launcher activity's launch until a Google Play services check reports the
 * services available, driven by lifecycle callbacks. onResume, and an OK result for request 1024,
 * call checkAndLaunch. Until the flag is set, that runs the check, whose AVAILABLE result sets the
 * flag and re-enters checkAndLaunch. The second pass sends ActionDispatcher(7) to the activity's
 * callbacks. The flag is cleared in onPause only when the activity is finishing.
 */
package app.launcher2

import android.app.Activity
import app.actions2.ActionDispatcher
import app.device.Availability
import app.device.PlayServicesStatus
import app.device.SubjectHolder
import app.logging.Logger2
import app.screen2.LifecycleListener
import app.version.LogLevel
import com.lanviren.taxi.driver.DriverLauncherActivity
import eb.PlayServicesChecker
import eb.PlayServicesVersion

class PlayServicesLauncher(@JvmField val activity: DriverLauncherActivity) :
    LifecycleListener {

    private val logger: Logger2 = Logger2.create(
        PlayServicesLauncher::class.java
    )
    /**
     * Once true it stays true across pauses and resumes of the same running activity, so the check
     * is skipped on later resumes.
     */
    var playServicesChecked = false


    override fun onResume() {
        checkAndLaunch()
    }

    override fun onPause() {
        if (activity.isFinishing) playServicesChecked = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            checkAndLaunch()
        }
    }

    fun checkAndLaunch() {
        if (logger.isEnabled(LogLevel.DEBUG)) {
            logger.debug("$this.checkAndLaunch()")
        }
        // A finishing activity neither checks nor launches.
        if (activity.isFinishing) return
        if (!playServicesChecked) {
            if (logger.isEnabled(LogLevel.DEBUG)) {
                logger.debug("$this.checkGooglePlayServices()")
            }
            checkGooglePlayServices()
            return
        }
        if (logger.isEnabled(LogLevel.DEBUG)) {
            logger.debug("$this.allowLaunch()")
        }
        activity.forEachCallback(ActionDispatcher(7))
    }

    private fun checkGooglePlayServices() {
        // Any result other than AVAILABLE does nothing here, so the launch waits for the next
        // resume or an OK activity result.
        val onResult: (Availability, PlayServicesStatus) -> Unit = { result, _ ->
            if (result == Availability.AVAILABLE) {
                playServicesChecked = true
                checkAndLaunch()
            }
        }
        val apiAvailability: PlayServicesChecker = PlayServicesChecker.instance
        val statusCode = apiAvailability.isGooglePlayServicesAvailable(activity, PlayServicesVersion.VERSION_CODE)
        // Status 0 is the only code treated as available.
        val result = when (statusCode) {
            0 -> Availability.AVAILABLE
            // status codes the user can resolve
            1, 2, 3, 9 -> Availability.ERROR_USER_RESOLVABLE
            else -> Availability.ERROR
        }
        if (result == Availability.AVAILABLE) {
            // The shared subject is completed before onResult re-enters checkAndLaunch.
            SubjectHolder.subject.onComplete()
        }
        onResult(result, PlayServicesStatus(statusCode))
    }
}
