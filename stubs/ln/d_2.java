// Stands in for commons-math3's FastMath under its machine name: c(x, hiPrec) is the natural log.
package ln;

import org.apache.commons.math3.util.FastMath;

public final class d_2 {
    private d_2() {
    }

    public static double c(double x, double[] hiPrec) {
        return FastMath.log(x);
    }
}
