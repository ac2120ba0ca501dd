package menu

import androidx.appcompat.view.menu.MenuBuilder

/** One menu of a menu.SubmenuCascade that is on screen. */
class ShownMenu(@JvmField val menu: MenuBuilder)
