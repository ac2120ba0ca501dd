package com.lanviren.mobile.presentation.presenter.sidemenu

/**
 * The side menu screen's view role; its rows come in the item types below, one holder kind each
 * (SideMenuController.createSideMenuViewHolder).
 */
interface SideMenuView {

    /** Row kinds of the side menu list, in the order the holder factory maps them (assumed). */
    enum class MenuItemType {
        Badge,
        Profile,
        Styled
    }
}
