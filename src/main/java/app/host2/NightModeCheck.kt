/*
 * A function object that returns true when the night bits of the resources' uiMode equal
 * UI_MODE_NIGHT_YES; the infix and binds tighter than ==, so the other uiMode bits are masked off
 * first.
 */
package app.host2

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Resources

internal object NightModeCheck : (Resources) -> Boolean {
	override fun invoke(resources: Resources): Boolean {
		return resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
	}
}
