package rx;

import logging.LogEvent;
import logging.LogSource;

/**
 * Builds the log event for an exception raised inside an item of the completable container.
 */
public final class ItemExceptionLog implements LogSource {
    public final MessageSupplier supplier;

    public ItemExceptionLog(MessageSupplier messageSupplier) {
        this.supplier = messageSupplier;
    }

    @Override // logging.LogSource
    public final LogEvent toLogEvent() {
        // Logs the text held by the supplier rather than calling it.
        return new LogEvent("Exception happened in item of RxCompletableContainer: {}", new Object[]{this.supplier.value.toString()});
    }
}
