package ui;

/**
 * A part of a screen that drives its own views (SideMenuController over the main screen's
 * drawer); no member is called through this type.
 */
public interface ViewController {
}
