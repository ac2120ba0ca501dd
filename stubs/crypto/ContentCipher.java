// Stands in for Nimbus JOSE+JWT's ContentCryptoProvider: create = encrypt(header, clear text,
// AAD, content encryption key, encrypted key, JCA context); a JOSEException becomes a
// value.type.CryptoException.
package crypto;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;
import com.nimbusds.jose.jca.JWEJCAContext;
import com.nimbusds.jose.util.Base64URL;

import javax.crypto.SecretKey;

import content.PlainText;
import token.ProtectedHeader;
import value.type.CryptoException;

public final class ContentCipher {
    private ContentCipher() {
    }

    public static PlainText create(ProtectedHeader header, byte[] clearText, byte[] aad, SecretKey cek,
                                   Base64URL encryptedKey, JWEJCAContext context) throws CryptoException {
        try {
            return new PlainText(ContentCryptoProvider.encrypt(header.jwe, clearText, aad, cek, encryptedKey, context));
        } catch (JOSEException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }
}
