package app.driver.ui4

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets as InsetsSnapshot

/**
 * Sets the view's height to the base height plus the top inset.
 */
class TopInsetHeightApplier(val baseHeight: Int) : (View, InsetsSnapshot) -> Unit {
    override fun invoke(view: View, insets: InsetsSnapshot) {
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        // Example: baseHeight 56 with a top inset of 24 gives a height of 80.
        layoutParams.height = baseHeight + insets.top
        // Reassigning layoutParams is what makes the view request a new layout; changing the
        // height field alone does not.
        view.layoutParams = layoutParams
    }
}
