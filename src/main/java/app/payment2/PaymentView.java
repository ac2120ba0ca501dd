/*
 * Lists the view operations a payment cancellation screen must provide: progress, error,
 * confirmation, fee, reasons and the cancelled state.
 */
package app.payment2;

import app.model3.Money;
import java.util.List;

public interface PaymentView {
    void setProgressVisible(boolean visible);

    void showError();

    void showConfirmation();

    void showFee(Money fee);

    void hideContent();

    void showReasons(List reasons);

    void showCancelled();
}
