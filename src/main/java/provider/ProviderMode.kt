package provider

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.core.DispatchFunction
import app.provider2.Provider

/**
 * The vendor power-manager restrictions (com.bumptech.glide.f_2.e builds a [ProviderSession] for
 * one when the device's vendor provider is active; PowerManagerRestrictions lists both, under the
 * name restrictions.PreferenceStore). [description] is the restriction's text (app.core.DispatchFunction
 * kinds 4 and 5: "Device battery saver", "App launch management"); [resolver] gives the vendor's
 * settings screen for this restriction, or null when the device has no such screen.
 * The screens are the vendor system manager's power and app-launch screens (assumed: the
 * code names neither; PrimaryProvider/FallbackProvider are the Huawei and Honor devices).
 */
enum class ProviderMode(
    val description: DispatchFunction,
    val resolver: (Context, Provider) -> Intent?
) {
    POWER_SAVE(DispatchFunction(4), { context, _ ->
        vendorScreen(context, "com.huawei.systemmanager.power.ui.HwPowerManagerActivity")
    }),
    AUTO_START(DispatchFunction(5), { context, _ ->
        vendorScreen(context, "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
    });

    companion object {
        const val VENDOR_PACKAGE = "com.huawei.systemmanager"

        /** The intent of the vendor screen [activity], or null when no installed app has it. */
        @JvmStatic
        fun vendorScreen(context: Context, activity: String): Intent? {
            val intent = Intent().setComponent(ComponentName(VENDOR_PACKAGE, activity))
            return if (context.packageManager.resolveActivity(intent, 0) != null) intent else null
        }
    }
}
