package app.errors;

import app.dispatch8.CompletionMapper;
import app.log.FormattedMessage;
import app.log.MessageSupplier;

/**
 * The message app.factory2.MultiDispatchLambda kind 10 logs a failed load with, built only when
 * the error level is on: which part of a payment group the mapper was loading (kind 0 the money
 * part, any other kind the fee part, as CompletionMapper picks it). The wording is assumed: no
 * reader shows the text.
 */
public final class ErrorFormat implements MessageSupplier {
    public final CompletionMapper mapper;

    public ErrorFormat(CompletionMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public FormattedMessage createMessage() {
        return new FormattedMessage("Failed to load the payment group's {}", new Object[]{mapper.kind == 0 ? "amount" : "fee"});
    }
}
