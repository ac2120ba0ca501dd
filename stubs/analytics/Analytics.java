// Stands in for the Kotlin standard library's internal uuid hex writer (Long.formatBytesInto),
// which uuid.Uuid.toString calls under this renamed name; the library keeps it internal.
package analytics;

public final class Analytics {
    private static final byte[] HEX = "0123456789abcdef".getBytes();

    private Analytics() {
    }

    /**
     * Writes bytes startIndex until endIndex of value (byte 0 is the most significant) into dst
     * as lowercase hex, two digits a byte, from dstOffset on.
     */
    public static void writeHex(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        int offset = dstOffset;
        for (int index = startIndex; index < endIndex; index++) {
            int b = (int) (value >>> ((7 - index) * 8)) & 0xff;
            dst[offset++] = HEX[b >>> 4];
            dst[offset++] = HEX[b & 0x0f];
        }
    }
}
