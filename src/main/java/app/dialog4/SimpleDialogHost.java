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
}
