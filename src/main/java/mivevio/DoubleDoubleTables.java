/*
 * Computes exp and log in double precision using lookup tables, short polynomials and a bitwise
 * abs. exp splits its argument into three parts: a whole part looked up in ExpLowTables, a
 * fraction in 1/1024 steps looked up in ExpHighTables, and a small remainder handled by a
 * polynomial. It then multiplies the high and low table parts back together. log uses the exponent
 * and the top mantissa bits to choose a LogTables row and adds a series in the remaining fraction.
 * Values close to 1 use a separate series built from logHiTable. Intermediate results are carried
 * as high and low pairs to keep precision.
 */
package mivevio;

public abstract class DoubleDoubleTables {
    /**
     * Each row is a coefficient split into a high part and a low part. log walks these rows from
     * the last to the first when its input is close to 1.
     */
    public static final double[][] logHiTable;
    /**
     * log reads its coefficients from this table, not from logHiTable, when a caller passes
     * hiPrec.
     */
    public static final double[][] expHiTable;

    static {
        StrictMath.log(Double.MAX_VALUE);
        logHiTable = new double[][]{{1.0, 5.669184079525E-24}, {-0.25, -0.25}, {0.3333333134651184, 1.986821492305628E-8}, {-0.25, -6.663542893624021E-14}, {0.19999998807907104, 1.1921056801463227E-8}, {-0.1666666567325592, -7.800414592973399E-9}, {0.1428571343421936, 5.650007086920087E-9}, {-0.12502530217170715, -7.44321345601866E-11}, {0.11113807559013367, 9.219544613762692E-9}};
        expHiTable = new double[][]{{1.0, -6.032174644509064E-23}, {-0.25, -0.25}, {0.3333333134651184, 1.9868161777724352E-8}, {-0.2499999701976776, -2.957007209750105E-8}, {0.19999954104423523, 1.5830993332061267E-10}, {-0.16624879837036133, -2.6033824355191673E-8}};
    }

    public static double abs(double d) {
        // Clearing the sign bit turns -0.0 into 0.0 and -3.5 into 3.5, and a NaN stays NaN.
        return Double.longBitsToDouble(Double.doubleToRawLongBits(d) & Long.MAX_VALUE);
    }

    public static double exp(double d) {
        // The cast truncates toward zero. For d = -2.5, whole is -2, and it is lowered to -3 below
        // so that the fraction d - whole, here 0.5, is never negative.
        int whole = (int)d;
        if (d < 0.0) {
            // Arguments below -746 return 0.0 immediately.
            if (d < -746.0) {
                return 0.0;
            }
            // For a whole part below -709, the argument is shifted up and the result divided by a
            // constant. The shifted call then lands in the range the table covers.
            if (whole < -709) {
                return DoubleDoubleTables.exp(d + 40.19140625) / 2.8504009514401178E17;
            }
            if (whole != -709) {
                --whole;
            } else {
                // A whole part of exactly -709 is handled the same way, with a smaller shift,
                // rather than by the usual decrement.
                return DoubleDoubleTables.exp(d + 1.494140625) / 4.455505956692757;
            }
        } else {
            // A whole part above 709 returns positive infinity.
            if (whole > 709) {
                return Double.POSITIVE_INFINITY;
            }
        }
        double[] intTableHigh = ExpLowTables.expHigh;
        // Whole parts from -709 to 709 map to indices 41 to 1459 of the 1500-entry table.
        int intIndex = whole + 750;
        double intHigh = intTableHigh[intIndex];
        double intLow = ExpLowTables.expLow[intIndex];
        double wholeValue = whole;
        // The fraction is counted in 1/1024 steps. d = 0.5 gives whole 0, fracIndex 512 and a
        // remainder of 0. A negative integer such as -2.0 becomes whole -3 with fracIndex 1024,
        // which is why that table has 1025 entries.
        int fracIndex = (int)((d - wholeValue) * 1024.0);
        double fracHigh = ExpHighTables.expHigh[fracIndex];
        double fracLow = ExpHighTables.expLow[fracIndex];
        double remainder = d - (fracIndex / 1024.0 + wholeValue);
        double poly = (((0.04168701738764507 * remainder + 0.1666666505023083) * remainder + 0.5000000000042687) * remainder + 1.0) * remainder + -3.940510424527919E-20;
        double productHigh = intHigh * fracHigh;
        // The low part collects every cross term of the two high and low pairs except high times
        // high.
        double productLow = intLow * fracLow + (fracHigh * intLow + intHigh * fracLow);
        double product = productLow + productHigh;
        // Once the product has overflowed, infinity is returned without applying the correction.
        if (product != Double.POSITIVE_INFINITY) {
            // This gives product times (1 + poly), but adds productLow and productHigh separately
            // rather than the rounded product.
            return product * poly + productLow + productHigh;
        }
        return Double.POSITIVE_INFINITY;
    }

    // when hiPrec is given it receives the result split into a high and a low part
    public static double log(double d, double[] hiPrec) {
        // Both +0.0 and -0.0 return negative infinity here, before hiPrec is written.
        if (d == 0.0) {
            return Double.NEGATIVE_INFINITY;
        }
        long bits = Double.doubleToRawLongBits(d);
        // Only non-negative inputs that are not NaN go further, since d == d is false for NaN.
        // Negative inputs and NaN reach the NaN result at the end.
        if ((0x8000000000000000L & bits) == 0L && d == d || d == 0.0) {
            if (d == Double.POSITIVE_INFINITY) {
                if (hiPrec != null) {
                    hiPrec[0] = Double.POSITIVE_INFINITY;
                }
                return Double.POSITIVE_INFINITY;
            }
            // The exponent field minus 1023; for example, 8.0 gives 3. The sign bit is clear here,
            // so the shift yields only the exponent.
            int exponent = (int) (bits >> 52) - 1023;
            if ((0x7ff0000000000000L & bits) == 0L) {
                if (d == 0.0) {
                    if (hiPrec != null) {
                        hiPrec[0] = Double.NEGATIVE_INFINITY;
                    }
                    return Double.NEGATIVE_INFINITY;
                }
                // subnormal: normalize the mantissa
                bits <<= 1;
                // Each left shift moves the mantissa of a subnormal toward the position of the
                // leading bit and lowers the exponent by one.
                for (; (0x10000000000000L & bits) == 0L; bits <<= 1) {
                    exponent--;
                }
            }
            // The shortcut series is used only for values strictly between 0.99 and 1.01 that have
            // exponent -1 or 0 and no hiPrec. Everything else goes through the table.
            if (exponent != -1 && exponent != 0 || !(d < 1.01) || !(d > 0.99) || hiPrec != null) {
                double[][] logTable = LogTables.logTable;
                // The top ten mantissa bits select one of the 1024 rows; 1.5, for example, selects
                // row 512.
                long mantissaHigh = 0xffc0000000000L & bits;
                double[] tableEntry = logTable[(int) (mantissaHigh >> 42)];
                double mantissaLow = bits & 0x3ffffffffffL;
                double divisor = mantissaHigh + 4.503599627370496E15;
                // epsilon is the low mantissa bits scaled by divisor. For 1.5 the low bits are
                // zero, so epsilon is 0 and only the table row and exponent count.
                double epsilon = mantissaLow / divisor;
                double lnzA;
                double lnzB;
                if (hiPrec != null) {
                    // Adding and then subtracting the scaled value keeps only the upper bits in
                    // epsilonA. epsilonB then holds the remainder together with the rounding error
                    // of the division.
                    double split = epsilon * 1.073741824E09;
                    double epsilonA = epsilon + split - split;
                    double epsilonRest = epsilon - epsilonA;
                    double epsilonB = (mantissaLow - epsilonA * divisor - epsilonRest * divisor) / divisor + epsilonRest;
                    double[][] coefficients = DoubleDoubleTables.expHiTable;
                    double[] last = coefficients[coefficients.length - 1];
                    double sumA = last[0];
                    double sumB = last[1];
                    // Horner evaluation from the last coefficient downward. The running sum is
                    // kept as a high part, sumA, and a low part, sumB, and each product is split
                    // so that its high part is exact.
                    for (int index = coefficients.length - 2; index >= 0; index--) {
                        double productA = sumA * epsilonA;
                        double productSplit = productA * 1.073741824E09;
                        double productHigh = productA + productSplit - productSplit;
                        double[] coefficient = coefficients[index];
                        double termA = productHigh + coefficient[0];
                        double termB = productA - productHigh + (sumB * epsilonB + (sumB * epsilonA + sumA * epsilonB)) + coefficient[1];
                        double termSplit = termA * 1.073741824E09;
                        sumA = termA + termSplit - termSplit;
                        sumB = termA - sumA + termB;
                    }
                    double productA = sumA * epsilonA;
                    double productB = sumB * epsilonB + (epsilonA * sumB + sumA * epsilonB);
                    lnzA = productA + productB;
                    // lnzB holds the rounding error of the addition that produced lnzA.
                    lnzB = -(lnzA - productA - productB);
                } else {
                    // Without hiPrec, a plain polynomial in epsilon is used and the low part is
                    // zero.
                    lnzA = (((((-0.16624882440418567 * epsilon + 0.19999954120254515) * epsilon + -0.2499999997677497) * epsilon
                            + 0.3333333333332802) * epsilon + -0.5) * epsilon + 1.0) * epsilon;
                    lnzB = 0.0;
                }
                double exponentValue = exponent;
                double ln2High = 0.6931470632553101 * exponentValue;
                double tableHigh = tableEntry[0];
                double sum1 = ln2High + tableHigh;
                double sum2 = sum1 + lnzA;
                double ln2Low = exponentValue * 1.1730463525082348e-07;
                double sum3 = sum2 + ln2Low;
                double tableLow = tableEntry[1];
                double sum4 = sum3 + tableLow;
                double sum5 = sum4 + lnzB;
                // error gathers the rounding error of each of the five additions, so sum5 + error
                // restores what the rounded sums dropped.
                double error = -(sum1 - ln2High - tableHigh) + 0.0 + -(sum2 - sum1 - lnzA) + -(sum3 - sum2 - ln2Low) + -(sum4 - sum3 - tableLow)
                        + -(sum5 - sum4 - lnzB);
                if (hiPrec != null) {
                    hiPrec[0] = sum5;
                    hiPrec[1] = error;
                }
                return sum5 + error;
            }
            // close to 1: series in (d - 1)
            double x = d - 1.0;
            double xSplit = x * 1.073741824E09;
            double xA = x + xSplit - xSplit;
            double xB = x - xA;
            double[][] coefficients = DoubleDoubleTables.logHiTable;
            double[] last = coefficients[coefficients.length - 1];
            double sumA = last[0];
            double sumB = last[1];
            for (int index = coefficients.length - 2; index >= 0; index--) {
                double productA = sumA * xA;
                double productSplit = productA * 1.073741824E09;
                double productHigh = productA + productSplit - productSplit;
                double[] coefficient = coefficients[index];
                double termA = productHigh + coefficient[0];
                double termB = productA - productHigh + (sumB * xB + (sumB * xA + sumA * xB)) + coefficient[1];
                double termSplit = termA * 1.073741824E09;
                sumA = termA + termSplit - termSplit;
                sumB = termA - sumA + termB;
            }
            double productA = sumA * xA;
            double productSplit = 1.073741824E09 * productA;
            double productHigh = productA + productSplit - productSplit;
            return productA - productHigh + (sumB * xB + (xA * sumB + sumA * xB)) + productHigh;
        }
        if (hiPrec != null) {
            // Negative inputs and NaN end here.
            hiPrec[0] = Double.NaN;
        }
        return Double.NaN;
    }
}
