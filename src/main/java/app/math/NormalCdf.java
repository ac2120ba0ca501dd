/*
 * Computes the standard normal cumulative distribution with help from ErfTables and TailFunction,
 * and clamps far tails to exactly 0 or 1.
 */
package app.math;

import app.numeric.ErfTables;
import app.stats.TailFunction;

public final class NormalCdf {

    public static final double SQRT2;

    static {
        // Reading the table makes sure it is loaded first.
        double[][] table = ErfTables.table;
        SQRT2 = Math.sqrt(2.0d);
    }

    // Standard normal CDF as 0.5 * erfc(-x / sqrt(2)).
    public static double standardNormalCdf(double x) {
        double shifted = x - 0.0d;
        // When the input's magnitude is beyond 40, the result is 0 for negative input and 1
        // otherwise, and no tail call is made.
        if (ErfTables.magnitude(shifted) > 40.0d) {
            return shifted < 0.0d ? 0.0d : 1.0d;
        }
        double negated = -(1.0d * shifted);
        double sqrt2 = SQRT2;
        double z = negated / sqrt2;
        return 0.5d * (ErfTables.magnitude(z) > 40.0d ? z > 0.0d ? 0.0d : 2.0d : z < 0.0d ? 2.0d - TailFunction.tail(z * z) : TailFunction.tail(z * z));

    }
}
