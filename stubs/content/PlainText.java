// Stands in for Nimbus JOSE+JWT's JWECryptoParts (final in Nimbus): the parts of an encrypted
// JWE that security.jwt.MacVerifier (DirectEncrypter's role) returns, the served parts in `parts`.
package content;

import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.util.Base64URL;

public final class PlainText {
    public final JWECryptoParts parts;

    public PlainText(JWECryptoParts parts) {
        this.parts = parts;
    }

    public Base64URL getEncryptedKey() {
        return parts.getEncryptedKey();
    }

    public Base64URL getInitializationVector() {
        return parts.getInitializationVector();
    }

    public Base64URL getCipherText() {
        return parts.getCipherText();
    }

    public Base64URL getAuthenticationTag() {
        return parts.getAuthenticationTag();
    }
}
