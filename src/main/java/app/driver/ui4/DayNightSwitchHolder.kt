/*
 * Binds a day-night switch to a checked state. On each refresh it syncs the switch and recolors
 * the activity's status bar background and two menu items from the theme palettes. setCallback
 * should run before refresh, because until then listener2 is null and refresh reattaches no
 * listener.
 */
package app.driver.ui4

import androidx.appcompat.widget.SwitchCompat
import com.lanviren.taxi.driver.view.DriverMainActivity
import java.util.function.Consumer
import app.theme.ThemeColors
import app.ui.widgets.CheckableBinding

class DayNightSwitchHolder(
    val activity: DriverMainActivity,
    view: SwitchCompat
) : CheckableBinding(view) {

    var listener2: CheckedChangeForwarder? = null

    init {
        // With saving disabled, the switch does not restore its own checked value, so refresh is
        // what puts the checked field into the view.
        view.isSaveEnabled = false
    }

    override fun setCallback(c: Consumer<Boolean>) {
        listener = c

        // The forwarder is kept in a field so that refresh can reattach this same listener after
        // its silent update.
        val listener2 = CheckedChangeForwarder(this, c)
        this.listener2 = listener2
        (view as SwitchCompat).setOnCheckedChangeListener(listener2)
    }

    override fun refresh() {
        // Detach the listener while syncing so the programmatic change is not reported back.
        val view = (view as SwitchCompat).also { it.setOnCheckedChangeListener(null) }
        view.isChecked = checked
        view.setOnCheckedChangeListener(listener2)

        val themes = ThemeColors.lock
        // When checked, the status bar uses primary palette shade 2 and the menu text uses
        // content-on-primary. Otherwise it uses technical shade 1 with technical shade 9 text.
        val (palette, shade) = if (checked) {
            themes.getColors(view.context).primaryPalette to 2
        } else {
            themes.getColors(view.context).technicalPalette to 1
        }
        val statusBarColor = palette.shade(shade)
        val colors = themes.getColors(view.context)
        val contentColor = if (checked) {
            colors.getContentOnPrimary()
        } else {
            colors.technicalPalette.shade(9)
        }
        activity.lazyStatusBarBackground.value.setBackgroundColor(statusBarColor)
        activity.lazyMenuItemOne.value.setTextColor(contentColor)
        activity.lazyMenuItemTwo.value.setTextColor(contentColor)
    }
}
