package app.wallet;

import java.util.function.Supplier;

import app.credit.CreditInfoPresenter;

/**
 * The text of one message bar on the credit screen (CreditInfoPresenter hands it to the model's
 * eventChannel): kind 0 the successful top-up message (SHOW_SUCCESSFUL_TOP_UP_MESSAGE, shown as a
 * success), kind 1 the payment error (SHOW_PAYMENT_ERROR, shown as a failure).
 */
public final class CreditTask implements Supplier<String> {
    public final CreditInfoPresenter presenter;
    public final int kind;

    public CreditTask(CreditInfoPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public String get() {
        return kind == 0 ? presenter.driverStrings().topUpSuccessText() : presenter.driverStrings().paymentErrorText();
    }
}
