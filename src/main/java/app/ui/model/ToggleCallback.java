/*
 * Single-method callback told the new state when something is toggled.
 */
package app.ui.model;

public interface ToggleCallback
{
    void onToggle(boolean toggled);
}
