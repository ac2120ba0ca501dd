/*
 * Log message supplier for an exception in an item of an Rx completable container, putting the
 * rx.MessageSupplier's value into the {} placeholder. The value field is read directly, so the
 * supplier's kind has no effect.
 */
package rx;

import app.log.FormattedMessage;

public final class ItemExceptionLog implements app.log.MessageSupplier {
    public final rx.MessageSupplier supplier;

    public ItemExceptionLog(rx.MessageSupplier messageSupplier) {
        this.supplier = messageSupplier;
    }

    @Override // app.log.MessageSupplier
    public final FormattedMessage createMessage() {
        return new FormattedMessage("Exception happened in item of RxCompletableContainer: {}", new Object[]{this.supplier.value.toString()});
    }
}
