/*
 * Handles a compound button's checked-state change according to kind. Kind 0 repeats
 * CheckBoxPresenter's own check of notifyEnabled before calling its listener. Kind 1 updates a
 * chip's selector and then forwards the event to the chip's w listener. Any other kind passes the
 * new state to a Consumer target. The target's type must match kind, or the first change throws
 * ClassCastException.
 */
package app.ui.widgets

import android.widget.CompoundButton
import app.analytics2.ChipHost
import app.selection.ChipSelector
import com.google.android.material.chip.Chip
import com.google.android.material.chip.p0
import com.google.android.material.chip.w
import java.util.function.Consumer

class CheckedChangeListener(val target: Any?, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val presenter = target as CheckBoxPresenter
                if (presenter.notifyEnabled) {
                    presenter.changeListener?.accept(isChecked)
                }
            }
            1 -> {
                val chip = target as Chip
                val host = chip.p0
                if (host != null) {
                    val selector = (host as ChipHost).owner as ChipSelector
                    val stateChanged =
                        if (isChecked) selector.checkChip(chip) else selector.uncheckChip(chip, selector.optionFlag)
                    if (stateChanged) {
                        selector.onCheckedChanged()
                    }
                }
                // The w listener is called whether or not the chip has a host.
                val delegate = chip.w
                delegate?.onCheckedChanged(button, isChecked)
            }
            else -> {
                val consumer = target as Consumer<Boolean>?
                consumer?.accept(isChecked)
            }
        }
    }
}
