package app.ui5

import android.view.View
import android.widget.TextView
import app.theme.ThemeColors
import app.ui.widgets.ContextTextViewPresenter
import viewbinding.Action

/**
 * A card row's last digits (ControlsScreen.digitsView): the text, coloured by the row's mode
 * (ActionHandler's bind shows a verified card in ERROR mode, otherwise NORMAL) with the same
 * colours as app.driver.ui4.StyledTextColorView.
 */
class StatusControls(parent: View, id: Int) : ContextTextViewPresenter(parent, id) {

    fun setText(value: String?) {
        setText2(value)
    }

    fun setMode(mode: Action) {
        setAction(mode)
    }

    override fun handleAction(action: Action) {
        val text = view as TextView
        val colors = ThemeColors.lock.getColors(text.context)
        val color = when (action) {
            Action.SUCCESS -> colors.accentPositive.color
            Action.ERROR -> colors.accentNegative.color
            Action.NORMAL -> colors.technicalPalette.shade(5)
        }
        text.setTextColor(color)
    }
}
