package callbacks;

import io.reactivex.rxjava3.functions.Function;

/**
 * A mapping step that pairs its input with the argument it was built with, chosen by kind. Kind 29
 * (rx.RuleApplier kind 25, the brand merchant's update): the supported top-up methods with the
 * payment gateways by wallet type, as the Pair MultiDispatcher kind 28 makes the MerchantProfile
 * from (methods first, gateways second). Kind 10 (rx.RuleApplier kind 16, ProcessCameraProvider's CameraX
 * initialization): the step this mapper wraps (a camerainit.CameraInitStep) run on the input, its future.
 */
public final class ArgumentMapper implements Function<Object, Object> {
    public final Object argument;
    public final int kind;

    public ArgumentMapper(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) throws Throwable {
        switch (kind) {
            case 29:
                return new kotlin.Pair<>(value, argument);
            case 10:
                return ((Function<Object, Object>) argument).apply(value);
            default:
                throw new IllegalArgumentException("ArgumentMapper kind " + kind);
        }
    }
}
