package app.obvedex;

import app.driver.EvaluationContext;
import common.Assert;

/**
 * The comparison that sort uses without a comparator: undefined sorts last, anything else by its
 * string form. Gives a negative, zero or positive number.
 */
public final class DefaultCompare extends BaseFunction {
    public final int kind;

    public DefaultCompare(int kind) {
        this.kind = kind;
    }

    @Override
    public Value call(EvaluationContext context, Value... args) {
        Assert.isTrue(args.length == 2);
        Value a = args[0];
        Value b = args[1];
        if (a == Completion.UNDEFINED || b == Completion.UNDEFINED) {
            int result = a == b ? 0 : (a == Completion.UNDEFINED ? 1 : -1);
            return new NumberValue((double) result);
        }
        return new NumberValue((double) Integer.signum(Ops.toText(a).compareTo(Ops.toText(b))));
    }

}
