/*
 * Owns the activity's side menu drawer. The drawer layout and drawer view are looked up once at
 * construction. The top and bottom item adapters and the drawer state holder are only built on
 * first read. Row holders are created per item type whenever the adapters ask for one.
 */
package app.widget

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.movi.taxi.partner.R
import com.lanviren.mobile.presentation.presenter.sidemenu.SideMenuView
import com.lanviren.taxi.driver.view.DriverMainActivity
import ui.ViewController

class SideMenuController(val activity: DriverMainActivity) : ViewController {
    val drawerLayout: DrawerLayout
    val drawer: View

    /**
     * These values come from SideMenuInitializer kinds 0, 1 and 2. NONE mode leaves first access
     * unsynchronised, and each initializer reads drawerLayout, which the init block has already
     * set.
     */
    @JvmField val topItemsAdapter: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, SideMenuInitializer(this, 0))
    @JvmField val bottomItemsAdapter: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, SideMenuInitializer(this, 1))
    @JvmField val drawerListener: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, SideMenuInitializer(this, 2))

    init {
        this.drawerLayout = activity.findViewById(R.id.side_menu_drawer_layout)
        this.drawer = activity.findViewById(R.id.side_menu_drawer)
    }

    fun createSideMenuViewHolder(type: SideMenuView.MenuItemType, create: (Int) -> View): RecyclerView.ViewHolder {
        val view = when (type) {
            SideMenuView.MenuItemType.Badge -> SideMenuBadgeViewHolder(
                create(R.layout.side_menu_badge_item)
            )

            SideMenuView.MenuItemType.Profile -> SideMenuProfileViewHolder(
                itemView = create(R.layout.side_menu_profile_item)
            )

            SideMenuView.MenuItemType.Styled -> SideMenuStyledViewHolder(
                itemView = create(R.layout.side_menu_styled_item)
            )
        }
        return view
    }
}
