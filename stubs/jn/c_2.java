// Stands in for commons-math3's LocalizedFormats under its machine name (the constants called).
package jn;

import org.apache.commons.math3.exception.util.LocalizedFormats;

public final class c_2 {
    public static final LocalizedFormats OUT_OF_RANGE_SIMPLE = LocalizedFormats.OUT_OF_RANGE_SIMPLE;

    private c_2() {
    }
}
