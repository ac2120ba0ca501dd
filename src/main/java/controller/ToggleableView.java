/*
 * A DialogNavigator view that also takes picker callbacks and can be switched on or off.
 */
package controller;

import app.ui.model.DialogNavigator;

public interface ToggleableView extends DialogNavigator, PickerCallback {

    public void setEnabled(boolean enabled);
}
