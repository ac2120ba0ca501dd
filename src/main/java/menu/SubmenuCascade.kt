package menu

import android.os.Handler

/**
 * A cascade of a menu and its open submenus: the menus on screen, outermost first, and the handler
 * that holds the delayed hover actions (app.core3.TaggedDelegate's hover kinds, tasks.DeferredTask).
 * While `closeImmediately` is set, a menu closed by a hover closes without its exit animation.
 */
class SubmenuCascade(@JvmField val handler: Handler) {
    @JvmField val shownMenus: ArrayList<ShownMenu> = ArrayList()
    @JvmField var closeImmediately: Boolean = false
}
