package app.dialog4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.binding4.BoundValue;

/**
 * Queued dialog host with its own guard function and a placeholder bound value (what the element
 * shows while it has no value: OrderDetailsPresenter's avatar placeholder image).
 */
public class IntentFilterDialogHost extends QueuedDialogHost {
    public final BoundValue placeholder =
            createValue(new ValueSetter(8));

    public IntentFilterDialogHost(BaseComponent aViewComponent, Function function) {
        super(aViewComponent, function, Function.identity());
    }
}
