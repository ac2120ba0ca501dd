package app.design

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The Drive Me Home screen's spacings in dp as its compiled body reads them (Float, the Dp's value:
 * app.compose.DriveMeHomeContent's page padding, gaps, progress bar height and row corner radius). Values
 * assumed, as Dimens': no caller shows them.
 */
object Spacing {
    @JvmField
    val largeSpacing: Float = 24f

    @JvmField
    val mediumSpacing: Float = 16f

    @JvmField
    val smallSpacing: Float = 8f

    @JvmField
    val progressHeight: Float = 4f

    @JvmField
    val cornerRadius: Float = 12f
}

/**
 * The Drive Me Home screen's text styles (app.compose.DriveMeHomeContent): the title and body as
 * AppTypography's, the section labels smaller (size assumed).
 */
object TextStyles {
    @JvmField
    val titleStyle: TextStyle = AppTypography.title

    @JvmField
    val bodyStyle: TextStyle = AppTypography.body

    @JvmField
    val labelStyle: TextStyle = TextStyle(fontSize = 14.sp)
}
