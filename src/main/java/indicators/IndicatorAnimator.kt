package indicators

import app.palette.ColorPalette

/**
 * Cycles a progress indicator through the colours of [spec]: each repeat of its animation moves
 * [colorIndex] to the next colour, wrapping after the last, and sets [colorChanged] so the indicator
 * redraws in it (AnimatorCallbackAdapter kind 10).
 */
class IndicatorAnimator(@JvmField val spec: ColorPalette) {
    @JvmField
    var colorIndex: Int = 0

    @JvmField
    var colorChanged: Boolean = false
}
