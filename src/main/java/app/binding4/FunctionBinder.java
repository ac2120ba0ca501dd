/*
 * A QueuedDialogHost built with two functions, both passed straight to its parent class along with
 * the parent component.
 */
package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.QueuedDialogHost;

public final class FunctionBinder extends QueuedDialogHost {
    public FunctionBinder(final BaseComponent parent, final Function function, final Function secondFunction) {
        super(parent, function, secondFunction);
    }
}
