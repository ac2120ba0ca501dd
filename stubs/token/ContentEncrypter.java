// Stands in for Nimbus JOSE+JWT's JWEEncrypter: encrypts the clear text under the header (with
// its additional authenticated data), returning the JWE's parts. security.jwt.MacVerifier named
// it value.type.KeyUnwrapper, an interface of another role (a key handle's unwrap).
package token;

import content.PlainText;
import value.type.CryptoException;

public interface ContentEncrypter {
    PlainText unwrap(ProtectedHeader header, byte[] clearText, byte[] aad) throws CryptoException;
}
