package com.lanviren.mobile.presentation.presenter.sidemenu

/**
 * The side menu screen's view role; its rows come in the item types below, one holder kind each
 * (SideMenuController.createSideMenuViewHolder).
 */
interface SideMenuView {

    /**
     * Row kinds of the side menu list, in the order of the rows' view types (icons.IconKind:
     * STYLED, PROFILE, BADGE), which the list adapter indexes these by.
     */
    enum class MenuItemType {
        Styled,
        Profile,
        Badge
    }
}
