/*
 * Adds a mode property to a SimpleDialogHost. The mode starts at Action.NORMAL and reaches the
 * view through ValueSetter 15.
 */
package app.binding4;

import java.util.function.Function;

import app.connection.ExtendedSessionHandler;
import app.dialog4.SimpleDialogHost;
import app.dialog4.ValueSetter;
import viewbinding.Action;

public final class ModeBinder extends SimpleDialogHost {
    public final BoundValue modeValue;

    /**
     * Setting the current mode again is ignored, and a new mode is pushed at once if a view is
     * bound.
     */
    public final void setMode(Action action) {
        this.modeValue.update(action);
    }

    public ModeBinder(final ExtendedSessionHandler sessionHandler, final Function function) {
        super(sessionHandler, function);

        this.modeValue = new BoundValue(this, Action.NORMAL, new ValueSetter(15));
    }
}
