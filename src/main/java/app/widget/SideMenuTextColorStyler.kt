package app.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.theme.ThemeColors
import app.ui.widgets.ContextTextViewPresenter
import com.movi.taxi.partner.R
import viewbinding.Action

class SideMenuTextColorStyler : ContextTextViewPresenter {

    // Selects which colour scheme is applied to the text for each style.
    private val styleKind: Int

    constructor(activity: Activity, id: Int, kind: Int) : super(activity, id) {
        styleKind = kind
    }

    constructor(itemView: View, id: Int, kind: Int) : super(itemView, id) {
        styleKind = kind
    }

    /**
     * Each kind maps the three Action values to a colour; kinds share the view type, so view must
     * be a TextView in every case.
     */
    override fun handleAction(style: Action) {
        when (styleKind) {
            0 -> {
                val textView = view as TextView
                val ctx = textView.context
                val colors = ThemeColors.getColors(ctx)
                val color = when (style) {
                    Action.NORMAL -> colors.technicalPalette[5]; Action.SUCCESS -> colors.accentPositive.c; Action.ERROR -> colors.accentNegative.c
                }
                textView.setTextColor(color)
            }
            // Kind 1 shows errors in accent_negative and everything else in the third primary
            // colour.
            1 -> {
                val tv = view as TextView
                tv.setTextColor(
                    if (style == Action.ERROR) tv.context.getColor(R.color.accent_negative)
                    else ThemeColors.getColors(tv.context).getPrimaryColor()[2]
                )
            }
            2 -> {
                val color = when (style) {
                    Action.SUCCESS -> R.color.accent_positive; Action.ERROR -> R.color.accent_negative; else -> R.color.technical_6
                }
                val tv = view as TextView
                tv.setTextColor(tv.context.getColor(color))
            }
            // Kind 3 inverts the usual scheme: errors get technical_6 and other states the
            // positive accent.
            3 -> {
                val tv = view as TextView
                tv.setTextColor(
                    if (style == Action.ERROR) tv.context.getColor(R.color.technical_6)
                    else ThemeColors.getColors(tv.context).accentPositive.c
                )
            }
            4 -> {
                val tv = view as TextView
                tv.setTextColor(
                    if (style == Action.ERROR) tv.context.getColor(R.color.accent_negative)
                    else ThemeColors.getColors(tv.context).technicalPalette[3]
                )
            }
            // Kind 5 changes the text appearance too; only success sets a colour, so after a
            // switch back the colour comes from the text_05_P1 style.
            5 -> {
                val tv = view as TextView
                if (style == Action.SUCCESS) {
                    tv.setTextAppearance(R.style.text_04_B1)
                    tv.setTextColor(context.getColor(R.color.accent_positive))
                } else {
                    tv.setTextAppearance(R.style.text_05_P1)
                }
            }
            7 -> {
                val tv = view as TextView
                val color = when (style) {
                    Action.NORMAL, Action.SUCCESS -> ThemeColors.getColors(tv.context).technicalContent.c; Action.ERROR -> ThemeColors.getColors(tv.context).accentNegative.c
                }
                tv.setTextColor(color)
            }
            else -> {
                val textView = view as TextView
                val ctx = textView.context
                val colors = ThemeColors.getColors(ctx)
                val color = when (style) {
                    Action.NORMAL -> colors.technicalPalette[5]; Action.SUCCESS -> colors.technicalContent.c; Action.ERROR -> colors.accentNegative.c
                }
                textView.setTextColor(color)
            }
        }
    }
}
