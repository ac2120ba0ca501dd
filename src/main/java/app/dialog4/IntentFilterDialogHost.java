package app.dialog4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.binding4.BoundValue;
import app.functions.IndexedFunction;

/**
 * Queued dialog host with its own guard function and an extra pending bound value.
 */
public class IntentFilterDialogHost extends QueuedDialogHost {
    public final BoundValue pendingValue =
            createValue(new ImageRequest(8));

    public IntentFilterDialogHost(BaseComponent aViewComponent, Function function) {
        super(aViewComponent, function, new IndexedFunction(27));
    }
}
