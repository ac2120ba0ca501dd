/*
 * Contract for one operation that maps a byte array to a byte array.
 */
package codec;

public interface ByteTransform {

    byte[] transform(byte[] bytes);

}
