// Stands in for Nimbus JOSE+JWT's DirectCryptoProvider as security.jwt.MacVerifier (Nimbus'
// DirectEncrypter) extends it: ALGORITHM = the supported JWE algorithms (dir), the direct key
// (createKey: the content encryption key is the shared key itself; no random is drawn), and the
// JWE JCA context `cryptoContext`. A key whose length fits no encryption method is rejected, as
// DirectCryptoProvider does (KeyLengthException -> token.Event).
package crypto;

import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.crypto.impl.DirectCryptoProvider;
import com.nimbusds.jose.jca.JWEJCAContext;

import java.security.SecureRandom;
import java.util.Set;

import javax.crypto.SecretKey;

import token.Event;

public abstract class SuccessState {
    public static final Set ALGORITHM = DirectCryptoProvider.SUPPORTED_ALGORITHMS;

    private final SecretKey key;

    protected final JWEJCAContext cryptoContext = new JWEJCAContext();

    protected SuccessState(SecretKey key) throws Event {
        try {
            // The served provider checks the key length against the encryption methods.
            new DirectCryptoProvider(key) { };
        } catch (KeyLengthException e) {
            throw new Event(e.getMessage());
        }
        this.key = key;
    }

    /** The content encryption key: for direct encryption, the shared key itself. */
    protected SecretKey createKey(SecureRandom random) {
        return key;
    }
}
