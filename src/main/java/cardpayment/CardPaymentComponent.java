package cardpayment;

import app.connection.ConfigListener;

/**
 * Card payment components (the 3-D Secure screen) that listen for configuration changes.
 */
public interface CardPaymentComponent extends ConfigListener {
    /** Shows or hides the screen's blocking progress (the 3-D Secure page's ENABLE/DISABLE_BLOCK). */
    void setProgressVisible(boolean visible);
}
