package tasks

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.core3.TaggedDelegate
import menu.ShownMenu
import menu.SubmenuCascade

/**
 * The delayed hover action of a submenu cascade (kind 2, posted by TaggedDelegate.onItemHoverEnter
 * with the hovered menu as its token): closes the menu shown after the hovered one, without its exit
 * animation, then opens the hovered item's submenu, keeping the cascade open.
 */
class DeferredTask(
    private val owner: TaggedDelegate,
    private val next: ShownMenu?,
    private val item: MenuItem,
    private val menu: MenuBuilder,
    @JvmField val kind: Int,
    private val closeAll: Boolean
) : Runnable {
    override fun run() {
        val cascade = owner.target as SubmenuCascade
        if (next != null) {
            cascade.closeImmediately = true
            next.menu.close(closeAll)
            cascade.closeImmediately = false
        }
        if (item.isEnabled && item.hasSubMenu()) {
            // 4: MenuBuilder's FLAG_KEEP_OPEN_ON_SUBMENU_OPENED (package-private)
            menu.performItemAction(item, 4)
        }
    }
}
