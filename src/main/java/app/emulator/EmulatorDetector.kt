/*
 * Supplies a value from e0.d_2.D built around an EnvironmentProbe, and keeps fixed string tables
 * in its companion.
 */
package app.emulator

import android.content.Context
import app.device.EnvironmentProbe

class EmulatorDetector(val context: Context, val detectionMode: Int) : ValueProvider {
    override fun provideValue(): d50.u_2<*> {
        // detectionMode 0 gives the probe a mode of 2, and any other value gives 3. Both cases
        // wrap the probe with q50.s1_2 using 2.
        return when (detectionMode) {
            0 -> {
                val probe = EnvironmentProbe(this, 2)
                e0.d_2.D(q50.s1_2(probe, 2))
            }
            else -> {
                val probe = EnvironmentProbe(this, 3)
                e0.d_2.D(q50.s1_2(probe, 2))
            }
        }

    }

    companion object {
        /**
         * The companion arrays are public and fixed, and nothing in this class reads them.
         */
        val emulatorPackages = arrayOf(
            "com.google.android.launcher.layouts.genymotion",
            "com.bluestacks",
            "com.bignox.app"
        )
        val emulatorPhoneNumbers = arrayOf(
            "15555215554", "15555215556", "15555215558", "15555215560", "15555215562",
            "15555215564", "15555215566", "15555215568", "15555215570", "15555215572",
            "15555215574", "15555215576", "15555215578", "15555215580", "15555215582",
            "15555215584"
        )
        val emulatorDeviceIds = arrayOf(
            "000000000000000",
            "e236e0728c92b092",
            "012345678912345"
        )
        val emulatorImsis = arrayOf("310260000000000")
    }

}
