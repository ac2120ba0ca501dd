package app.ui3

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * The semantics key ConfigLambda kinds 0 and 1 set to their id: the drawable id an icon carries
 * (DrawableIconKt.DrawableIdKey, which DrawableIcon's semantics block sets through ConfigLambda kind 1).
 */
object TestTags {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val KEY: SemanticsPropertyKey<Int> = DrawableIconKt.DrawableIdKey.key as SemanticsPropertyKey<Int>
}
