// Stands in for commons-math3's NormalDistribution under its machine name: a(x) is the cumulative
// probability, the static a is the square root of 2. Hands on to the served library.
package hn;

import org.apache.commons.math3.distribution.NormalDistribution;

public final class a_2 {
    public static final double a = Math.sqrt(2.0);

    private final NormalDistribution distribution;

    /** The standard normal distribution (mean 0, deviation 1). */
    public a_2() {
        this.distribution = new NormalDistribution(0.0, 1.0);
    }

    public double a(double x) {
        return distribution.cumulativeProbability(x);
    }
}
