/*
 * Restriction for the system battery optimization setting. requestExemption waits for the first
 * emitted activity that ActivityResultMapper accepts and runs the ignore-optimization contract in
 * it. openSettings instead opens a settings screen directly from the application context. The
 * power manager, package name and declared permission list are read once, at construction.
 */
package restrictions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import com.google.android.gms.internal.measurement.b4_2
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.system.restrictions.IgnoreBatteryOptimizationContract
import com.lanviren.taxi.driver.DriverApp
import common.Restriction
import io.reactivex.rxjava3.core.Completable as Deferred
import flow.Flow
import app.util.ActivityStarter
import java.util.Optional

class BatteryOptimizationRestriction(
    private val context: DriverApp,
    private val activityObservable: Flow<Optional<Activity>>
) : Restriction {

    companion object {
        val ignoreBatteryOptimizationContract = IgnoreBatteryOptimizationContract()
    }

    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    private val packageName: String = context.packageName
    /**
     * PackageInfo.requestedPermissions is null when the manifest requests no permissions, hence
     * the false fallback in isPermissionDeclared.
     */
    private val requestedPermissions = context.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions

    /**
     * Only the first matching activity is used; if the stream completes with no match, the
     * Completable completes without launching anything.
     */
    override fun requestExemption(): Deferred =
        activityObservable
            .filter(ActivityResultMapper.activityFilter)
            .firstElement()
            .flatMapCompletable(ActivityResultMapper.resultMapper)

    override fun getDescription() = context.getString(R.string.BackgroundRestrictions_Item_SystemBatteryOptimization)

    override fun isPermissionDeclared() =
        requestedPermissions?.any {
            it == Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        } ?: false

    override fun openSettings() {
        // The per-app intent from b4_2.p is chosen only when the permission is declared and the
        // app is still optimized; otherwise the general optimization list opens.
        val intent = if (isPermissionDeclared() && !isIgnoringBatteryOptimizations()) {
            b4_2.p(packageName).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                // NEW_TASK is required because the intent is started from the application context
                // rather than from an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else {
            Intent().apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            }
        }
        ActivityStarter.start(
            context,
            intent,
            context.getString(R.string.BackgroundRestrictions_ErrorOpeningOptimizationScreen)
        )
    }

    override fun isIgnoringBatteryOptimizations() = powerManager.isIgnoringBatteryOptimizations(packageName)
}
