package a10;

import kotlin.jvm.functions.Function0;

/**
 * A merged provider lambda over a target, kind chosen by the constructor. Kind 1
 * (app.core5.ScopedHolder.buildPaymentElementViewModel): the publishable key of the payment-sheet
 * arguments (c20.e_2) it is built over, read anew on each call. Kind 18 (aa0.z_2 kind 7, Compose's
 * SnapshotStateObserver apply observer): the observer's (h2.t_2) sendNotifications, run on its executor.
 */
public final class a_2 implements Function0<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return ((c20.e_2) target).publishableKey;
            case 18:
                ((h2.t_2) target).c();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("a10.a_2 kind " + kind);
        }
    }
}
