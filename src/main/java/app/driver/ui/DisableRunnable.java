/*
 * An Action that hides a PaymentSummaryController's progress indicator when run.
 */
package app.driver.ui;

import functions.Action;

public final class DisableRunnable implements Action {
    public final int type;
    public final PaymentSummaryController controller;

    @Override
    public final void run() {
        // Type 0 and every other value take the same path, calling showProgress(false).
        switch (this.type) {
            case 0:
                this.controller.showProgress(false);
                return;
            default:
                this.controller.showProgress(false);
                return;
        }
    }

    public DisableRunnable(PaymentSummaryController paymentSummaryController, int i) {
        this.type = i;
        this.controller = paymentSummaryController;
    }
}
