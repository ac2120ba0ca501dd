package app.dialog4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.trip.TripFieldMapper;

/**
 * Queued dialog host that always uses the same fixed guard function (TripFieldMapper 26, the text cast).
 */
public abstract class SimpleDialogHost extends QueuedDialogHost {
    public SimpleDialogHost(BaseComponent aViewComponent, Function function) {
        super(aViewComponent, function, new TripFieldMapper(26));
    }

    /**
     * A text binder's text is its own value: ControlBinder's text value would be pushed before this
     * value on each attach and cleared by it (ActionScreen's title, subtitle and button labels).
     */
    @Override
    public void setText(String text) {
        dispatch(text);
    }
}
