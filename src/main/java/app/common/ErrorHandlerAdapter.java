package app.common;

import errors.ErrorHandler;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * An error step over the screen's ErrorHandler, one merged class with a kind. Kind 1
 * (PaymentOrderPresenter's office top-up flow, its doOnError step) hands the error that ends the
 * flow on to the handler; no other kind is shown.
 */
public final class ErrorHandlerAdapter implements Consumer<Throwable> {
    public final ErrorHandler handler;
    public final int kind;

    public ErrorHandlerAdapter(ErrorHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) throws Throwable {
        switch (kind) {
            case 1:
                handler.accept(error);
                return;
            default:
                throw new IllegalArgumentException("ErrorHandlerAdapter kind " + kind);
        }
    }
}
