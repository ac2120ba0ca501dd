/*
 * Keeps a BottomBarManager and the listener last given to setListener.
 */
package bottombar

import app.ui.views.ActionHost
import app.ui.views.Dismissible
import java.util.function.BiConsumer

class BottomBarToggle(bottomBarManager: BottomBarManager) : Dismissible, ActionHost {

    val manager: BottomBarManager = bottomBarManager
    var callback: BiConsumer<*, *>? = null

    override fun setEnabled(isEnabled: Boolean) {
    }

    override fun setVisible(isVisible: Boolean) {
    }

    override fun setListener(dispatcher: BiConsumer<*, *>?) {
        // Each call replaces the earlier listener; passing null clears it.
        callback = dispatcher
    }
}
