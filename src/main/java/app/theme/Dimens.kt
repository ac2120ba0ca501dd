package app.theme

/**
 * The Compose screens' spacing, in dp (app.compose2.ItemRowRenderer's row separator, the horizontal
 * padding foundation.layout.b_2.c() applies). Value assumed: no caller shows it.
 */
object Dimens {
    @JvmField
    val spacing: Float = 16f
}
