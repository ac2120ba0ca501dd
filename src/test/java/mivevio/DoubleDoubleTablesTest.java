package mivevio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** exp and log over the computed tables agree with java.lang.Math to a couple of ulps. */
public class DoubleDoubleTablesTest {

    @Test
    public void expAndLogMatchMath() {
        double[] xs = {-700.25, -3.5, -1.0, 0.0, 0.5, 1.0, 2.75, 10.0, 123.456, 700.0};
        for (double x : xs) {
            double expected = Math.exp(x);
            assertEquals("exp(" + x + ")", expected, DoubleDoubleTables.exp(x), 2 * Math.ulp(expected));
        }
        double[] ys = {1e-300, 0.001, 0.5, 1.5, 2.0, 10.0, 12345.678, 1e300};
        for (double y : ys) {
            double expected = Math.log(y);
            assertEquals("log(" + y + ")", expected, DoubleDoubleTables.log(y, null), 2 * Math.ulp(expected) + 1e-300);
        }
    }
}
