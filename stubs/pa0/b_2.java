// Stands in for okio's -SegmentedByteString/Util under a machine name (pa0.b_2): f = checkOffsetAndCount.
package pa0;

public final class b_2 {
    private b_2() {
    }

    public static void f(int size, int offset, int byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
