package app.dialog4;

import java.util.function.Function;

import app.binding.BaseComponent;

/**
 * Queued dialog host that always uses the same fixed guard function.
 */
public abstract class SimpleDialogHost extends QueuedDialogHost {
    public SimpleDialogHost(BaseComponent aViewComponent, Function function) {
        super(aViewComponent, function, Function.identity());
    }
}
