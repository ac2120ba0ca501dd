package ui;

/**
 * A part of a screen that drives its own views (SideMenuController over the main screen's
 * drawer), bound as the view of its own controller (DriverMainPresenter sets the side menu as
 * SideMenuPresenter's view); no member is called through this type.
 */
public interface ViewController extends ControllerView {
}
