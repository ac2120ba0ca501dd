/*
 * Abstract base for an action mode. Subclasses supply the menu, the inflater, the title and
 * subtitle, the custom view, and the finish and invalidate behavior. The base class adds rank
 * comparison through RankRegistry and an optional name that toString can report.
 */
package app.actionmode

import android.view.MenuInflater
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import app.rank.RankRegistry

abstract class ActionMode2 {

    /**
     * Returns 0 for the same instance. If both modes have different registered ordinals, it
     * returns their difference; for example, ordinals 5 and 2 give 3. If either mode is
     * unregistered or both ordinals are equal, it returns null.
     */
    open fun compareRank(visibility: ActionMode2): Int? {
        val ranks = RankRegistry.ranks
        if (this === visibility) return 0
        val ordinalA = ranks[this]
        val ordinalB = ranks[visibility]
        return if (ordinalA != null && ordinalB != null && ordinalA != ordinalB) ordinalA - ordinalB else null
    }

    open fun getName(): String? {
        return (name as String?)
    }

    /**
     * In the base class this returns the instance itself, and it is open so subclasses can
     * override it.
     */
    open fun unwrap(): ActionMode2 {
        return this
    }

    // 1 makes toString return the name, 0 keeps the default
    @JvmField
    val kind: Int

    @JvmField
    var name: Any? = null

    @JvmField
    var titleOptional = false

    constructor() {
        kind = 0
    }

    /**
     * The named form sets kind to 1, so toString reports the given name instead of the default
     * object string.
     */
    constructor(name: String, titleOptional: Boolean) {
        kind = 1
        this.name = name
        this.titleOptional = titleOptional
    }

    abstract fun finish()

    abstract fun getCustomView(): View?

    abstract fun getMenu(): MenuBuilder

    abstract fun getMenuInflater(): MenuInflater?

    abstract fun getTitle(): CharSequence?

    abstract fun getSubtitle(): CharSequence?

    abstract fun invalidate()

    abstract fun isTitleOptional(): Boolean

    abstract fun setCustomView(view: View?)

    abstract fun setTitleResId(resId: Int)

    abstract fun setTitle(title: CharSequence?)

    abstract fun setSubtitleResId(resId: Int)

    abstract fun setSubtitle(subtitle: CharSequence?)

    abstract fun setTitleOptionalHint(titleOptional: Boolean)

    override fun toString(): String {
        return when (kind) {
            1 -> getName().toString()
            else -> super.toString()
        }
    }
}
