package app.theme

/**
 * The Drive Me Home screen's colours (Compose's packed Color values), as app.compose.DriveMeHomeContent
 * draws with them: whether the theme is dark, the text colour, the page surface and the darker surface the
 * switch row takes in dark mode, and the message colour app.compose.ComposableLambda hands the content
 * beside the palette.
 */
class Palette(
    @JvmField val isDark: Boolean,
    @JvmField val textColor: Long,
    @JvmField val surfaceColor: Long,
    @JvmField val darkSurfaceColor: Long,
    @JvmField val messageColor: Long,
)
