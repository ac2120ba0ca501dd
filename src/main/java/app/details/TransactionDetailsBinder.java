package app.details;

import app.binding.BaseBinder;
import app.context.AppContext;

/**
 * The transaction details screen's binder (app.config.ImageCodec's row binder holds it): the rows
 * of the details list are formatted with its formatters.
 */
public final class TransactionDetailsBinder extends BaseBinder {
    public TransactionDetailsBinder(AppContext formatters) {
        super(formatters);
    }
}
