/*
 * Relays a switch's checked changes by storing the new state on the holder first and then passing
 * it to the callback, which is skipped when null.
 */
package app.driver.ui4

import android.widget.CompoundButton
import java.util.function.Consumer

class CheckedChangeForwarder(
    private val presenter: DayNightSwitchHolder,
    private val callback: Consumer<Boolean>?
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        presenter.checked = checked
        callback?.accept(checked)
    }
}
