package a10;

import kotlin.jvm.functions.Function0;

/**
 * A merged provider lambda over a target, kind chosen by the constructor. Kind 1
 * (app.core5.ScopedHolder.buildPaymentElementViewModel): the publishable key of the payment-sheet
 * arguments (c20.e_2) it is built over, read anew on each call.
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
        if (kind != 1) {
            throw new IllegalArgumentException("a10.a_2 kind " + kind);
        }
        return ((c20.e_2) target).publishableKey;
    }
}
