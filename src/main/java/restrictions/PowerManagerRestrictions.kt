/*
 * Collects the battery optimization restriction and the results of f_2.e for POWER_SAVE and
 * AUTO_START, dropping nulls, and reports whether any is unmet. The battery restriction is never
 * null and comes first. So size 1 in canResolveRestrictionsSimple means both f_2.e calls returned
 * null, leaving only the battery check.
 */
package restrictions

import android.app.Activity
import callbacks.RestrictionCallback
import com.bumptech.glide.f_2
import com.lanviren.taxi.driver.DriverApp
import flow.Flow
import provider.ProviderMode as PreferenceStore
import java.util.Optional

class PowerManagerRestrictions(context: DriverApp, activityObservable: Flow<Optional<Activity>>) : app.state.AppState {
    val restrictions = listOfNotNull(
        BatteryOptimizationRestriction(context, activityObservable),
        f_2.e(context, PreferenceStore.POWER_SAVE),
        f_2.e(context, PreferenceStore.AUTO_START)
    )
    var restrictionCallback: RestrictionCallback? = null

    fun canResolveRestrictionsSimple(): Boolean {
        return hasUnmetRestriction() && restrictions.size == 1 && restrictions[0].isPermissionDeclared()
    }

    fun hasUnmetRestriction(): Boolean {
        return restrictions.any { !it.isIgnoringBatteryOptimizations() }
    }
}
