/*
 * Supplies the values for SideMenuController's lazy fields. The kind given at construction picks
 * the top items adapter, the bottom items adapter, or a drawer state holder that gets registered
 * with the drawer layout.
 */
package app.widget

import app.callback2.RecyclerAdapter
import app.driver.NotificationDispatcher
import com.movi.taxi.partner.R
import com.lanviren.mobile.presentation.presenter.sidemenu.SideMenuView
import drawer.DrawerStateHolder
import drawer.DrawerStateListener

class SideMenuInitializer(private val owner: SideMenuController, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kinds 0 and 1 differ only in the recycler view id. Both route view holder creation back
        // to the owner's createSideMenuViewHolder.
        0 -> RecyclerAdapter(
            parent = owner.drawerLayout,
            layoutId = R.id.side_menu_top_items,
            actionHandler = NotificationDispatcher(
                typeEnumValues = SideMenuView.MenuItemType.entries.toTypedArray(),
                viewHolderCreator = owner::createSideMenuViewHolder
            )
        )

        1 -> RecyclerAdapter(
            parent = owner.drawerLayout,
            layoutId = R.id.side_menu_bottom_items,
            actionHandler = NotificationDispatcher(
                typeEnumValues = SideMenuView.MenuItemType.entries.toTypedArray(),
                viewHolderCreator = owner::createSideMenuViewHolder
            )
        )

        else -> DrawerStateHolder().also {
            // Every kind other than 0 or 1 lands here, and adding the listener to the drawer
            // layout is a side effect of building the holder.
            owner.drawerLayout.addDrawerListener(DrawerStateListener(it))
        }
    }
}
