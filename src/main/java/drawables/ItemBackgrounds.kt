package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * The list rows' touch-feedback background: the theme's selectable item background.
 */
object ItemBackgrounds {

    /**
     * A new drawable on every call, as a drawable's state belongs to the one view showing it.
     */
    @JvmStatic
    fun create(context: Context): Drawable? {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        return if (value.resourceId != 0) context.getDrawable(value.resourceId)?.mutate() else null
    }
}
