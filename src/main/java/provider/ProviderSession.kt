package provider

import android.content.Intent
import app.provider2.Provider
import app.util.ActivityStarter
import com.lanviren.taxi.driver.DriverApp
import com.movi.taxi.partner.R
import common.Restriction
import io.reactivex.rxjava3.core.Completable

/**
 * One vendor power-manager restriction ([mode]) on a device whose vendor [provider] is active
 * (com.bumptech.glide.f_2.e builds it only when the mode's screen exists). The vendor's setting
 * can't be read back, so the restriction counts as unmet until the driver has opened the vendor's
 * own settings screen (from the restrictions page) in this run of the app; it is not resolved by an
 * in-app permission request (assumed: no caller shows either).
 */
class ProviderSession(
    val context: DriverApp,
    val provider: Provider,
    val mode: ProviderMode
) : Restriction {

    /** Whether the driver has opened this restriction's vendor screen (openSettings). */
    private var settingsOpened = false

    /** Opens the vendor screen; completes once it is started. */
    override fun requestExemption(): Completable = Completable.fromAction { openSettings() }

    override fun getDescription(): String = mode.description.invoke(context) as String

    /** No manifest permission asks for a vendor exemption. */
    override fun isPermissionDeclared() = false

    override fun openSettings() {
        val intent = mode.resolver.invoke(context, provider) ?: return
        // The application context starts this screen, so it needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ActivityStarter.start(
            context,
            intent,
            context.getString(R.string.BackgroundRestrictions_ErrorOpeningOptimizationScreen)
        )
        settingsOpened = true
    }

    /** The vendor doesn't report the app's state: met once the driver has been to its screen. */
    override fun isIgnoringBatteryOptimizations() = settingsOpened
}
