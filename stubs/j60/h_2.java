// Stands in for the 3-D Secure SDK's Diffie-Hellman key generator (machine name j60.h_2; the SDK
// is not served), handing on to Nimbus JOSE+JWT: the ECDH shared secret of the ACS public key and
// the SDK's private key, through Concat KDF (SHA-256, 256 bits, the agreement info as PartyVInfo).
// A failure goes to the error reporter and is thrown on.
package j60;

import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.util.Base64URL;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.SecretKey;

public final class h_2 {
    private static final int KEY_LENGTH = 256;

    public final o20.c_2 errorReporter;

    public h_2(o20.c_2 errorReporter) {
        this.errorReporter = errorReporter;
    }

    public SecretKey a(ECPublicKey acsPublicKey, ECPrivateKey sdkPrivateKey, String agreementInfo) {
        try {
            return new ConcatKDF("SHA-256").deriveKey(
                    ECDH.deriveSharedSecret(acsPublicKey, sdkPrivateKey, null),
                    KEY_LENGTH,
                    ConcatKDF.encodeDataWithLength(new byte[0]),
                    ConcatKDF.encodeDataWithLength(new byte[0]),
                    ConcatKDF.encodeDataWithLength(Base64URL.encode(agreementInfo)),
                    ConcatKDF.encodeIntData(KEY_LENGTH),
                    ConcatKDF.encodeNoData());
        } catch (Exception e) {
            errorReporter.c(e);
            throw new IllegalStateException(e);
        }
    }
}
