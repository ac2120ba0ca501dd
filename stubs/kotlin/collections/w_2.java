// Stands in for Kotlin's ArraysKt (machine name kotlin.collections.w_2): g(source, destinationOffset, destination, startIndex, endIndex) = copyInto, the same as System.arraycopy of source[startIndex, endIndex); j(toIndex, source) = copyOfRange(source, 0, toIndex).
package kotlin.collections;

public final class w_2 {
    private w_2() {
    }

    public static Object[] g(Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static byte[] j(int toIndex, byte[] source) {
        return java.util.Arrays.copyOfRange(source, 0, toIndex);
    }
}
