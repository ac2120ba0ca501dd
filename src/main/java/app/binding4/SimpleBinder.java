package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.AnimatedDialogHost;

/**
 * Binder with no behaviour beyond its dialog host parent.
 */
public final class SimpleBinder extends AnimatedDialogHost {
    public SimpleBinder(BaseComponent parent, final Function function) {
        super(parent, function);
    }
}
