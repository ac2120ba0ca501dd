/*
 * Compares doubles at the bit level. It keeps the raw bit patterns of +0.0 and -0.0, and
 * isAlmostZero uses them to measure how many representable steps d lies from zero. When that
 * distance is too large, or d is NaN, isAlmostZero falls back to an absolute test through
 * DoubleDoubleTables.abs.
 */
package mivevio;

public abstract class DoubleBits {
    public static final long positiveZeroBits = Double.doubleToRawLongBits(0.0);
    public static final long negativeZeroBits = Double.doubleToRawLongBits(-0.0);

    static {
        Float.floatToRawIntBits(0.0f);
        Float.floatToRawIntBits(-0.0f);
        Double.longBitsToDouble(4368491638549381120L);
        Double.longBitsToDouble(4503599627370496L);
    }

    // true when d equals 0.0 within one ulp, or differs from it by at most 1e-50
    public static boolean isAlmostZero(double d) {
        long l = Double.doubleToRawLongBits(d);
        long l2 = Double.doubleToRawLongBits(0.0);
        withinUlps: {
            // When d has the same sign as +0.0, the bit difference is the step count, and the
            // expression takes its absolute value. For example, Double.MIN_VALUE gives 1 and
            // passes, while twice that value gives 2 and fails.
            if (((l ^ l2) & 0x8000000000000000L) == 0L) {
                long diff = l - l2;
                long sign = diff >>> 63;
                if ((diff ^ ~sign + 1L) + sign > 1) {
                    break withinUlps;
                }
            } else {
                // When the signs differ, the distance is counted through both zeros. For
                // -Double.MIN_VALUE, deltaPlus is 0 and deltaMinus is 1, which is within maxUlps.
                long deltaPlus;
                long deltaMinus;
                if (l < l2) {
                    deltaPlus = l2 - positiveZeroBits;
                    deltaMinus = l - negativeZeroBits;
                } else {
                    deltaPlus = l - positiveZeroBits;
                    deltaMinus = l2 - negativeZeroBits;
                }
                long maxUlps = 1;
                if (deltaPlus > maxUlps || deltaMinus > maxUlps - deltaPlus) {
                    break withinUlps;
                }
            }
            // NaN never returns here, because its bits make the distance test fail and its
            // absolute test below is false.
            if (!Double.isNaN(d) && !Double.isNaN(0.0)) {
                return true;
            }
        }
        // Values more than one step away are still accepted when they are tiny: 1e-60 gives true,
        // while 1e-40 gives false.
        return DoubleDoubleTables.abs(0.0 - d) <= 1.0E-50;
    }
}
