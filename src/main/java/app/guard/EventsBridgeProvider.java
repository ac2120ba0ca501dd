package app.guard;

import app.repository.EventsBridge;

/**
 * A provider over an EventsBridge, chosen by kind (each get() gives the product anew): kind 21 is the
 * bridge itself (AccountMergePresenter's verification wiring, as SmsCodeLoginController's
 * app.wiring.ServiceAdapter kind 21 provides over its factory).
 */
public final class EventsBridgeProvider implements w30.f_2 {
    public final EventsBridge bridge;
    public final int kind;

    public EventsBridgeProvider(EventsBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 21) {
            return bridge;
        }
        throw new IllegalStateException("EventsBridgeProvider kind " + kind);
    }
}
