// Stands in for Nimbus JOSE+JWT's Base64URL as security.jwt.MacSigner reads a signature: the
// served class (getBytes() = decode()) under this name.
package encoding;

import com.nimbusds.jose.util.Base64URL;

public class PreferenceStore extends Base64URL {
    public PreferenceStore(String base64) {
        super(base64);
    }

    public static PreferenceStore encode(byte[] bytes) {
        return new PreferenceStore(Base64URL.encode(bytes).toString());
    }

    /** The decoded bytes. */
    public byte[] getBytes() {
        return decode();
    }
}
