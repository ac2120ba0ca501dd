package cardpayment;

import app.connection.ConfigListener;
import callbacks.CallbackHandler;

/**
 * Card payment components (the 3-D Secure screen) that listen for configuration changes.
 */
public interface CardPaymentComponent extends ConfigListener {
    /** Shows or hides the screen's blocking progress (the 3-D Secure page's ENABLE/DISABLE_BLOCK). */
    void setProgressVisible(boolean visible);

    /** The screen's callback handler (Card3DSecureActivity's property; null until one is set). */
    CallbackHandler getCallbackHandler();

    void setCallbackHandler(CallbackHandler handler);
}
