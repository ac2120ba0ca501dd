package app.rank

import app.actionmode.ActionMode2

/**
 * The ordinals of the registered modes, which ActionMode2.compareRank compares: a mode that is not
 * here has no rank, and two modes of one ordinal are not ordered.
 */
object RankRegistry {
    @JvmField
    val ranks: MutableMap<ActionMode2, Int> = HashMap()
}
