package mivevio;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The tables behind exp and log, each value kept as a high part (its upper 23 or so significand
 * bits) plus a low part (the rest), so that a sum of the two carries about twice a double's
 * precision. Computed once, at class load, in 60-digit decimal arithmetic.
 * <ul>
 * <li>EXP_HIGH_1500 / EXP_LOW_1500: exp(k - 750) for k = 0..1499 (infinite above exp(709)).</li>
 * <li>EXP_HIGH_1025 / EXP_LOW_1025: exp(k / 1024) for k = 0..1024.</li>
 * <li>LOG_TABLE: {high, low} of log(1 + k / 1024) for k = 0..1023.</li>
 * </ul>
 */
final class RawTables {
    static final double[] EXP_HIGH_1500 = new double[1500];
    static final double[] EXP_LOW_1500 = new double[1500];
    static final double[] EXP_HIGH_1025 = new double[1025];
    static final double[] EXP_LOW_1025 = new double[1025];
    static final double[][] LOG_TABLE = new double[1024][];

    private static final MathContext MC = new MathContext(60);
    private static final BigDecimal EPSILON = new BigDecimal("1e-70");
    private static final BigDecimal MAX = new BigDecimal(Double.MAX_VALUE);

    static {
        BigDecimal e = expSeries(BigDecimal.ONE);
        for (int k = 0; k < 1500; k++) {
            double[] pair = split(e.pow(k - 750, MC));
            EXP_HIGH_1500[k] = pair[0];
            EXP_LOW_1500[k] = pair[1];
        }
        BigDecimal step = BigDecimal.ONE.divide(BigDecimal.valueOf(1024), MC);
        for (int k = 0; k <= 1024; k++) {
            double[] pair = split(expSeries(step.multiply(BigDecimal.valueOf(k), MC)));
            EXP_HIGH_1025[k] = pair[0];
            EXP_LOW_1025[k] = pair[1];
        }
        for (int k = 0; k < 1024; k++) {
            LOG_TABLE[k] = split(log1p(step.multiply(BigDecimal.valueOf(k), MC)));
        }
    }

    private RawTables() {
    }

    /** exp(x) by its Taylor series; meant for 0 <= x <= 1. */
    static BigDecimal expSeries(BigDecimal x) {
        BigDecimal sum = BigDecimal.ONE;
        BigDecimal term = BigDecimal.ONE;
        for (int n = 1; term.abs().compareTo(EPSILON) > 0; n++) {
            term = term.multiply(x, MC).divide(BigDecimal.valueOf(n), MC);
            sum = sum.add(term, MC);
        }
        return sum;
    }

    /** log(1 + y) for 0 <= y < 1, as 2 atanh(y / (2 + y)). */
    static BigDecimal log1p(BigDecimal y) {
        BigDecimal s = y.divide(y.add(BigDecimal.valueOf(2)), MC);
        BigDecimal s2 = s.multiply(s, MC);
        BigDecimal power = s;
        BigDecimal sum = BigDecimal.ZERO;
        for (int n = 1; power.abs().compareTo(EPSILON) > 0; n += 2) {
            sum = sum.add(power.divide(BigDecimal.valueOf(n), MC), MC);
            power = power.multiply(s2, MC);
        }
        return sum.multiply(BigDecimal.valueOf(2), MC);
    }

    /**
     * {high, low}: high is the nearest double with its low 30 significand bits rounded away
     * (d + d*2^30 - d*2^30), low the nearest double to what remains. A value beyond the double
     * range gives {infinity, 0}.
     */
    static double[] split(BigDecimal exact) {
        if (exact.abs().compareTo(MAX) > 0) {
            return new double[]{exact.signum() * Double.POSITIVE_INFINITY, 0.0};
        }
        double d = exact.doubleValue();
        double high;
        if (d < 8e298 && d > -8e298) {
            double a = d * 1073741824.0;
            high = (d + a) - a;
        } else {
            double a = d * 9.31322574615478515625E-10;
            high = (d + a - d) * 1073741824.0;
        }
        double low = exact.subtract(new BigDecimal(high), MC).doubleValue();
        return new double[]{high, low};
    }
}
