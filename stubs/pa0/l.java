// Stands in for okio's ByteString under a machine name (pa0.l; okio's own constructor is internal): the bytes `a`, the cached UTF-8 text `c`, and EMPTY as `d`. toByteString() hands the bytes on to the served okio.ByteString.
package pa0;

public class l {
    public static final l d = new l(new byte[0]);

    public final byte[] a;
    public String c;

    public l(byte[] data) {
        this.a = data;
    }

    public okio.ByteString toByteString() {
        return okio.ByteString.of(a);
    }
}
