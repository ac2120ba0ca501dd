/*
 * Holds high and low 1500-entry tables that exp indexes by its argument's whole part plus 750.
 */
package mivevio;

import java.util.Arrays;

public abstract class ExpLowTables {
    public static final double[] expHigh = Arrays.copyOf(RawTables.EXP_HIGH_1500, 1500);
    public static final double[] expLow = Arrays.copyOf(RawTables.EXP_LOW_1500, 1500);
}
