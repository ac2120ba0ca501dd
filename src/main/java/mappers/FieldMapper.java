package mappers;

import app.api.PaymentMethod;

import java.util.function.Function;

/**
 * Maps one field of a server record to the app's value, chosen by kind. Kind 26 (rx.RuleApplier
 * kind 25, a brand merchant's available top-up methods): the merchant's method as the top-up
 * method the screens offer; both are app.api.PaymentMethod, so the method itself.
 */
public final class FieldMapper implements Function<Object, Object> {
    public final int kind;

    public FieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 26:
                return (PaymentMethod) value;
            default:
                throw new IllegalArgumentException("FieldMapper kind " + kind);
        }
    }
}
