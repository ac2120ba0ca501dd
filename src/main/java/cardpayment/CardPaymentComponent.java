package cardpayment;

import app.connection.ConfigListener;
import callbacks.CallbackHandlerOwner;

/**
 * Card payment components (the 3-D Secure screen) that listen for configuration changes.
 */
public interface CardPaymentComponent extends ConfigListener, CallbackHandlerOwner {
    /** Shows or hides the screen's blocking progress (the 3-D Secure page's ENABLE/DISABLE_BLOCK). */
    void setProgressVisible(boolean visible);
}
