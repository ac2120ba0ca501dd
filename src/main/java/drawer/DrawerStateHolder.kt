package drawer

import app.ui.views.ConsumerBinding
import java.util.function.Consumer

/**
 * The side menu drawer's state as its DrawerStateListener last saw it: open or not, how far it is
 * slid out (0..1) and the drawer's DrawerLayout state (idle, dragging, settling).
 *
 * It is also the value element MenuPresenter's badge binds (app.driver.ui3.ViewFieldGetter's
 * default, SideMenuController.drawerListener): each opening or closing of the drawer is reported to
 * the binder's change listener as the open flag, which the menu sends as MenuAction.TOGGLE_MENU.
 */
class DrawerStateHolder : ConsumerBinding {
    @JvmField
    var isOpen: Boolean = false

    @JvmField
    var slideOffset: Float = 0f

    @JvmField
    var state: Int = 0

    private var changeListener: Consumer<Any>? = null

    override fun setChangeListener(listener: Consumer<Any>?) {
        changeListener = listener
    }

    /** The drawer opened (true) or closed (false): kept, and reported to the bound listener. */
    fun setOpen(open: Boolean) {
        isOpen = open
        slideOffset = if (open) 1f else 0f
        changeListener?.accept(open)
    }

    // The binder hands back the open flag the listener reported (app.driver.ui4.ActionConsumer 19),
    // and none on bind: the state is the drawer's own, so there is nothing to show.
    override fun setValue(value: Any?) {
    }

    // The badge binder is created hidden (AbstractBinder.createHidden) and enabled; the holder has
    // no view of its own for either.
    override fun setVisible(visible: Boolean) {
    }

    override fun setEnabled(enabled: Boolean) {
    }
}
