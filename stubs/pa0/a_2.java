// Stands in for okio's -Base64 under a machine name (pa0.a_2): a = the standard Base64 alphabet as bytes.
package pa0;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final byte[] a = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    private a_2() {
    }
}
