/*
 * Supplies view outlines for two cases chosen by kind: kind 0 treats target as a Context and gives
 * a rounded rectangle over the whole view with the button corner radius from resources, and any
 * other kind treats target as a Chip and copies its drawable's outline.
 */
package app.async

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.chip.Chip
import com.movi.taxi.partner.R

class OutlineProvider(
    val target: Any,
    val kind: Int,
) : ViewOutlineProvider() {
    /**
     * A target of the wrong type for its kind throws ClassCastException here.
     */
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> {
                // Button background rounded corner radius
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    (target as Context).resources.getDimension(R.dimen.button_corner_radius),
                )
            }
            else -> {
                // Chip outline follows its drawable; transparent when there is none
                val delegate = (target as Chip).chipDrawable
                if (delegate != null) {
                    delegate.getOutline(outline)
                } else {
                    outline.setAlpha(0f)
                }
            }
        }
    }
}
