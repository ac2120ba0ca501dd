/*
 * Evaluates a two-argument numeric comparison, chosen by the operator code given at construction,
 * and returns a BooleanValue. Both arguments are converted with Ops.toNumber. If either conversion
 * throws IllegalArgumentException or either number is NaN, the result is false rather than an
 * error.
 */
package app.obvedex;

import app.driver.EvaluationContext;
import common.Assert;

public final class CompareFunction extends BaseFunction
{
    /**
     * Codes 0, 1 and 2 mean >=, > and <=; any other value means <.
     */
    public final int operator;
    
    public CompareFunction(final int operator) {
        super();
        this.operator = operator;
    }
    
    @Override
    public final Value execute(final EvaluationContext evaluationContext, final Value... array) {
        Assert.checkArgument(array.length == 2);
        double l;
        double l2;
        try {
            l = Ops.toNumber(array[0]);
            l2 = Ops.toNumber(array[1]);
        }
        catch (IllegalArgumentException ex) {
            return new BooleanValue(Boolean.FALSE);
        }
        // In Java every comparison with NaN is false anyway; this check returns false before
        // reaching the switch.
        if (!Double.isNaN(l) && !Double.isNaN(l2)) {
            final int operator = this.operator;
            boolean b = false;
            switch (operator) {
                // Example: operator 7 with arguments 3 and 5 takes this branch, and since 3 < 5
                // the result is true.
                default: {
                    if (l < l2) {
                        b = true;
                    }
                    return new BooleanValue(b);
                }
                case 2: {
                    if (l <= l2) {
                        b = true;
                    }
                    return new BooleanValue(b);
                }
                case 1: {
                    if (l > l2) {
                        b = true;
                    }
                    return new BooleanValue(b);
                }
                case 0: {
                    if (l >= l2) {
                        b = true;
                    }
                    return new BooleanValue(b);
                }
            }
        }
        return new BooleanValue(Boolean.FALSE);
    }
}
