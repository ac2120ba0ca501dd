/*
 * Holds 1024 two-part rows that log selects by the top ten mantissa bits.
 */
package mivevio;

import java.util.Arrays;

public abstract class LogTables {
    public static final double[][] logTable = Arrays.copyOf(RawTables.LOG_TABLE, 1024);
}
