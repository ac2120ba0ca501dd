/*
 * Holds high and low 1025-entry tables that exp indexes by the fraction of its argument, in 1/1024
 * steps.
 */
package mivevio;

import java.util.Arrays;

public abstract class ExpHighTables {
    public static final double[] expHigh = Arrays.copyOf(RawTables.EXP_HIGH_1025, 1025);
    public static final double[] expLow = Arrays.copyOf(RawTables.EXP_LOW_1025, 1025);
}
