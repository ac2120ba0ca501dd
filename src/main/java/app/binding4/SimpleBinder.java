package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.AnimatedDialogHost;
import app.dialog4.ValueSetter;

/**
 * Binder with no behaviour beyond its dialog host parent.
 */
public final class SimpleBinder extends AnimatedDialogHost {
    /** The element's selected state (ValueSetter 7: its view's setSelected); PaymentFormReducer's total button. */
    public final BoundValue selected = createValue(new ValueSetter(7));

    public SimpleBinder(BaseComponent parent, final Function function) {
        super(parent, function);
    }
}
