// Stands in for commons-math3's Erf.erfc core under a renamed name: tail(x*x) = erfc(|x|), the
// regularized upper incomplete gamma Q(1/2, x*x) with Erf's own accuracy and iteration limit.
package app.stats;

import org.apache.commons.math3.special.Gamma;

public final class TailFunction {
    private TailFunction() {
    }

    public static double tail(double xSquared) {
        return Gamma.regularizedGammaQ(0.5, xSquared, 1.0e-15, 10000);
    }
}
