package inflation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a row layout into a list (app.driver.NotificationDispatcher's createViewHolder hands one
 * to the screen's holder creator, kind 22): the layout id in, the row view out, not yet attached to
 * the parent. Kind 22 is the only one any caller builds.
 */
class InflateAction(
    @JvmField val kind: Int,
    @JvmField val inflater: LayoutInflater,
    @JvmField val parent: ViewGroup
) : (Int) -> View {
    override fun invoke(layoutId: Int): View = inflater.inflate(layoutId, parent, false)
}
