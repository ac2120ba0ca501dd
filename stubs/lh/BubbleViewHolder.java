// Stands in for Firebase Performance's Utils (not served) under the renamer's name: saturatedIntCast,
// the long -> int narrowing that clamps to the int range (app.metrics.MemoryMetricsCollector's heap
// kilobytes).
package lh;

public final class BubbleViewHolder {
    private BubbleViewHolder() {
    }

    public static int toInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
