/*
 * Adds one control of the working radius screen to a map padding calculator's top overlays, and
 * the mode chooses which control.
 */
package app.driver.ui4

import android.view.View
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity
import app.map.MapPaddingCalculator

/**
 * Registers one of the activity's overlay views, with no extra padding, for dynamic paddings.
 */
class PaddingsSetter(val activity: DriverWorkingRadiusActivity, val mode: Int) : (MapPaddingCalculator) -> Unit {
    override fun invoke(v: MapPaddingCalculator) {
        // Mode 0 registers the close button, and any other mode falls back to the text hint.
        when (mode) {
            0 -> {
                v.topOverlays.add(
                    Pair(activity.findViewById<View>(R.id.working_radius_close_button), 0)
                )
            }

            else -> {
                v.topOverlays.add(
                    Pair(activity.findViewById<View>(R.id.working_radius_text_hint), 0)
                )
            }
        }
    }
}
