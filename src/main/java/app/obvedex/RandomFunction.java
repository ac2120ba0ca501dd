/*
 * Returns a random whole number from a range given by up to two arguments, with defaults of 0 and
 * 2147483647. A missing argument takes its default first. The bounds are used only if both are
 * non-NaN NumberValues and Ops.lessThan puts the first below the second. Otherwise both defaults
 * apply together, so one valid bound is never paired with a default.
 */
package app.obvedex;

import app.driver.EvaluationContext;

public final class RandomFunction extends BaseFunction {
    public static final NumberValue zeroValue;
    public static final NumberValue maxValue;
    
    static {
        zeroValue = new NumberValue(0.0);
        maxValue = new NumberValue(2.147483647E9);
    }
    
    @Override
    public final Value execute(final EvaluationContext evaluationContext, final Value... array) {
        Value zeroValue;
        if (array.length > 0) {
            zeroValue = array[0];
        }
        else {
            zeroValue = RandomFunction.zeroValue;
        }
        Value maxValue;
        if (array.length > 1) {
            maxValue = array[1];
        }
        else {
            maxValue = RandomFunction.maxValue;
        }
        double n2;
        final double n = n2 = 0.0;
        double doubleValue = 2.147483647E9;
        if (zeroValue instanceof NumberValue) {
            n2 = n;
            doubleValue = 2.147483647E9;
            if (!Double.isNaN(((NumberValue)zeroValue).value)) {
                n2 = n;
                doubleValue = 2.147483647E9;
                if (maxValue instanceof NumberValue) {
                    n2 = n;
                    doubleValue = 2.147483647E9;
                    if (!Double.isNaN(((NumberValue)maxValue).value)) {
                        n2 = n;
                        doubleValue = 2.147483647E9;
                        if (Ops.lessThan(zeroValue, maxValue)) {
                            n2 = ((NumberValue)zeroValue).value;
                            doubleValue = ((NumberValue)maxValue).value;
                        }
                    }
                }
            }
        }
        // Math.random gives a value in [0, 1), scaled to [min, max) and then rounded, so max
        // itself can be returned. For bounds 1 and 3, 0.8 gives 2.6, which rounds to 3, and 0.1
        // gives 1.2, which rounds to 1; each end value gets half the share of an interior value.
        return new NumberValue((double)Math.round(Math.random() * (doubleValue - n2) + n2));
    }
}
