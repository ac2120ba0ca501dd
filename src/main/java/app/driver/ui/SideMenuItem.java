/*
 * SideMenuPresenter.onEvent switches on these ordinals, so reordering them changes which action
 * runs.
 */
package app.driver.ui;

public enum SideMenuItem {
    PROFILE,
    NOTIFICATIONS,
    LADDER,
    CREDIT,
    RECENT_JOBS,
    SETTINGS,
    FEEDBACK,
    UPDATE_AVAILABLE
}
