/*
 * A ScreenDialogHost whose parent must be an AbstractBinder; it adds nothing beyond its
 * constructor.
 */
package app.binding4;

import java.util.function.Function;

import app.dialog4.ScreenDialogHost;

public final class ComponentBinder extends ScreenDialogHost {
    public ComponentBinder(final AbstractBinder parent, final Function function) {
        super(parent, function);
    }
}
