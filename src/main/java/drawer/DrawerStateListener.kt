package drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/** Keeps a DrawerStateHolder in step with the drawer layout it listens to. */
class DrawerStateListener(private val holder: DrawerStateHolder) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        holder.slideOffset = slideOffset
    }

    override fun onDrawerOpened(drawerView: View) {
        holder.setOpen(true)
    }

    override fun onDrawerClosed(drawerView: View) {
        holder.setOpen(false)
    }

    override fun onDrawerStateChanged(newState: Int) {
        holder.state = newState
    }
}
