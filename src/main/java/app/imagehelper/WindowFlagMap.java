/*
 * Builds a constant table of nine integer pairs once, when the class loads, and keeps the result
 * of r0_2.g on them in flags.
 */
package app.imagehelper;

import kotlin.Pair;
import kotlin.collections.r0_2;

public abstract class WindowFlagMap {
    public static final Object flags;

    static {
        Pair[] pairs = new Pair[9];
        pairs[0] = new Pair(1, 1);
        pairs[1] = new Pair(2, 3);
        pairs[2] = new Pair(4, 2);
        pairs[3] = new Pair(8, 8194);
        pairs[4] = new Pair(16, 33);
        pairs[5] = new Pair(32, 4096);
        pairs[6] = new Pair(64, 16384);
        pairs[7] = new Pair(128, 8192);
        pairs[8] = new Pair(256, 524288);
        flags = r0_2.g(pairs);
    }
}
