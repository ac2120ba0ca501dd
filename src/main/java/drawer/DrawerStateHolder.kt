package drawer

/**
 * The side menu drawer's state as its DrawerStateListener last saw it: open or not, how far it is
 * slid out (0..1) and the drawer's DrawerLayout state (idle, dragging, settling).
 */
class DrawerStateHolder {
    @JvmField
    var isOpen: Boolean = false

    @JvmField
    var slideOffset: Float = 0f

    @JvmField
    var state: Int = 0
}
