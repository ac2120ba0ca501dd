// Stands in for commons-math3's FastMath internals under a renamed name: magnitude = FastMath.abs;
// table is the lookup table NormalCdf reads so that the math class is loaded first (FastMath keeps
// its tables private, so an empty one stands here).
package app.numeric;

import org.apache.commons.math3.util.FastMath;

public final class ErfTables {
    public static final double[][] table = new double[0][];

    private ErfTables() {
    }

    public static double magnitude(double x) {
        return FastMath.abs(x);
    }
}
