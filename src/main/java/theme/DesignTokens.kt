package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.design.AppTypography

/**
 * The design system's spacings in dp as the compiled Compose bodies read them (Float, the Dp's value):
 * app.ui3.IconTextButton's icon padding and icon-to-text gap. Values assumed: no caller
 * shows them.
 */
object Spacing {
    @JvmField
    val iconPadding: Float = 24f

    @JvmField
    val iconTextGap: Float = 8f
}

/**
 * The list page's spacings in dp (app.compose2.CommonListPageContent: the progress bar's height, the gap
 * under the header, the bottom and small gaps). Values assumed, as app.design.Dimens'.
 */
object Dimens {
    @JvmField
    val progressHeight: Float = 4f

    @JvmField
    val headerSpacing: Float = 24f

    @JvmField
    val bottomSpacing: Float = 16f

    @JvmField
    val smallSpacing: Float = 8f
}

/**
 * The design system's text styles as the compiled bodies read them: a button's label
 * (app.ui3.IconTextButton), a page's title and description (app.compose2.CommonListPageContent), the latter
 * two the same as app.design.AppTypography's title and body. The button's size and weight are assumed.
 */
object TextStyles {
    @JvmField
    val button: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val title: TextStyle = AppTypography.title

    @JvmField
    val description: TextStyle = AppTypography.body
}
