/*
 * Hint box wrapper with two layouts: mode 0 binds the empty-transactions placeholder, and mode 1
 * binds the driver ladder subscription hint. The mode 1 constructor also styles the hint with a
 * state-list background and one shared text and icon tint. Each of these has an entry registered
 * with a false state flag that uses lighter technical palette shades, plus a default entry. In
 * both modes, setValue sets the text from a String? value.
 */
package app.ui5

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.theme.StateListBuilder
import app.theme.ThemeColors
import app.ui.views.ValueView
import app.ui.widgets.BaseViewPresenter
import com.movi.taxi.partner.R

class HintHolder : BaseViewPresenter, ValueView
{
    val mode: Int
    val textView: TextView

    constructor(activity: Activity): super(activity, R.id.transactions_empty_placeholder)
    {
        mode = 0
        textView = view.findViewById(R.id.transactions_empty_placeholder_text)
    }

    constructor(parent: View): super(parent, R.id.driver_ladder_subscription_hint_container)
    {
        mode = 1
        textView = view.findViewById(R.id.driver_ladder_subscription_hint)

        val context = view.context

        // Technical palette read from ThemeColors for this context. Shades 5, 7 and 9 are used
        // below.
        val colors = ThemeColors.lock.getColors(context).technicalPalette

        // Background
        fun backgroundDrawable(): Drawable {
            val backgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(context.getColor(R.color.accent_positive))

                val cornerRadius = context.resources.getDimension(R.dimen.size_M)
                // Eight values because GradientDrawable takes an x and a y radius for each of the
                // four corners, so every corner gets the size_M radius.
                cornerRadii = FloatArray(8) { cornerRadius }
            }
            return backgroundDrawable
        }

        // Background registered with a false state flag
        val lightenedBackgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(colors.shade(7))

            val cornerRadius = context.resources.getDimension(R.dimen.size_M)
            cornerRadii = FloatArray(8) { cornerRadius }
        }

        val backgroundStateListDrawable = StateListBuilder(1).apply {
            addStateEntry(lightenedBackgroundDrawable, false)
            // Because backgroundDrawable is a local function, the default entry is a fresh
            // accent_positive rounded rectangle.
            addStateEntry(backgroundDrawable())
        }

        view.background = backgroundStateListDrawable.build() as Drawable

        // Text and icon
        val iconView = view.findViewById<ImageView>(R.id.driver_ladder_subscription_hint_icon)

        val textColors = StateListBuilder(0).apply {
            addStateEntry(colors.shade(5), false)
            addStateEntry(colors.shade(9))
        }.build() as ColorStateList

        // The same ColorStateList tints both the text and the icon, so they always change colour
        // together.
        textView.setTextColor(textColors)
        iconView.imageTintList = textColors
    }

    override fun setValue(value: Any?)
    {
        when (mode)
        {
            0 -> textView.text = value as String?
            else -> textView.text = value as String?
        }
    }
}
