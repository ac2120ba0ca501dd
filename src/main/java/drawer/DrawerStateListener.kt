package drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/** Keeps a DrawerStateHolder in step with the drawer layout it listens to. */
class DrawerStateListener(private val holder: DrawerStateHolder) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        holder.slideOffset = slideOffset
    }

    override fun onDrawerOpened(drawerView: View) {
        holder.isOpen = true
        holder.slideOffset = 1f
    }

    override fun onDrawerClosed(drawerView: View) {
        holder.isOpen = false
        holder.slideOffset = 0f
    }

    override fun onDrawerStateChanged(newState: Int) {
        holder.state = newState
    }
}
