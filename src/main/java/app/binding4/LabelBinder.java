/*
 * A SimpleDialogHost that only forwards its parent and function, left open for subclasses.
 */
package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.SimpleDialogHost;

public class LabelBinder extends SimpleDialogHost {
    public LabelBinder(final BaseComponent parent, final Function function) {
        super(parent, function);
    }
}
