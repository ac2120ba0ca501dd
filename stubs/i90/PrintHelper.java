// Stands in for Firebase Performance's StorageUnit (not served) under the renamer's name (a machine
// package whose other names are kotlin-reflect's): multiplier(unit) = the unit's size in bytes, unit
// codes 1-5 = terabytes, gigabytes, megabytes, kilobytes, bytes (the library's order; code 5, bytes,
// is the one app.metrics.MemoryMetricsCollector scales heap bytes by before dividing by 1024: assumed
// from that use).
package i90;

public final class PrintHelper {
    private PrintHelper() {
    }

    public static long multiplier(int unit) {
        switch (unit) {
            case 1:
                return 1L << 40;
            case 2:
                return 1L << 30;
            case 3:
                return 1L << 20;
            case 4:
                return 1L << 10;
            case 5:
                return 1L;
            default:
                throw new IllegalArgumentException("Unknown storage unit " + unit);
        }
    }
}
