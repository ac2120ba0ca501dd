package app.ui3

/**
 * The looping progress band's height in dp (app.ui3.AnimatedVisibilityContent: the bar is the full width
 * and this tall, as app.compose2.CommonListPageContent's progress box takes theme.Dimens.progressHeight).
 */
object IndicatorDimens {
    @JvmField
    val size: Float = theme.Dimens.progressHeight
}
