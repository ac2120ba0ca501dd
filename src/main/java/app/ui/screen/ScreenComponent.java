/*
 * Gives ScreenController's handler a presenter: a BoundValue over this handler, built with null
 * and a PropertySetter made from 19.
 */
package app.ui.screen;

import app.binding.PropertySetter;
import app.binding4.BoundValue;

import app.connection.ExtendedSessionHandler;

public final class ScreenComponent extends ExtendedSessionHandler {
    public final BoundValue presenter;
    public ScreenComponent(ScreenController screenController) {
        super(screenController);
        BoundValue  boundValue = new BoundValue(this, null, new PropertySetter(19));
        this.presenter = boundValue;
    }
}
