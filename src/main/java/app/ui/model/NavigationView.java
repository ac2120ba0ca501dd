/*
 * Combines dialog navigation and ControllerView into one view type.
 */
package app.ui.model;

public interface NavigationView
    extends DialogNavigator, ui.ControllerView
{

}
