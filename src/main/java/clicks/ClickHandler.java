package clicks;

/**
 * A kind class (kind), as its one caller builds it: a click action bound with a binder's
 * setOnClick. Kind 17: the menu (back arrow) button of the driver's payment summary screen
 * (app.driver.ui.PaymentSummaryController.createHost). It is built with no target, so it reaches
 * no screen: the click is taken and the screen stays open until the payment is settled, as the
 * screen also hides its close button (assumed).
 */
public final class ClickHandler implements Runnable {
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                // The payment screen is not left from its menu button (assumed).
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
