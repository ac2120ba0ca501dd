package crypto;

import app.wrap.ViewDelegate;

import com.nimbusds.jose.crypto.impl.MACProvider;

import java.util.Set;

import javax.crypto.SecretKey;

import token.Event;

/**
 * The HMAC verifier's base (the role of Nimbus JOSE+JWT's MACProvider): the secret key, the
 * algorithms it serves and its JCA context, a delegate holding the JCA provider in {@code t}
 * (none: the default provider).
 */
public abstract class HmacBase {

    /** The supported JWS algorithms: HS256, HS384 and HS512. */
    public static final Set ALLOWED = MACProvider.SUPPORTED_ALGORITHMS;

    /** The secret key. */
    protected final SecretKey key;

    /** The JCA context: a delegate whose {@code t} is the JCA provider, null for the default. */
    protected final Object provider = new ViewDelegate((Object) null);

    /**
     * @throws Event If the secret is shorter than 256 bits, the shortest that any of the
     *               algorithms takes.
     */
    protected HmacBase(final SecretKey secretKey) throws Event {
        byte[] encoded = secretKey.getEncoded();
        if (encoded != null && encoded.length * 8 < 256) {
            throw new Event("The secret length must be at least 256 bits");
        }
        this.key = secretKey;
    }
}
