package selection;

import java.util.List;
import java.util.function.Consumer;

import multispinner.SelectedListener;

/**
 * Hands a MultiSpinner's selected items, in item order, to a consumer when its dialog closes.
 */
public final class ConsumerSelectedListener implements SelectedListener {
    public final Consumer<List<?>> consumer;

    public ConsumerSelectedListener(Consumer<List<?>> consumer) {
        this.consumer = consumer;
    }

    /**
     * The form VehicleInfoOptionHolder builds it in (listeners.SelectionConsumerListener(listener, 2)):
     * the kind names this role and is not read.
     */
    @SuppressWarnings("unchecked")
    public ConsumerSelectedListener(Consumer consumer, int kind) {
        this.consumer = consumer;
    }
}
