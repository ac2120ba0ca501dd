// Stands in for Nimbus JOSE+JWT's RSAEncrypter under the machine name kz.e_2.
package kz;

import com.nimbusds.jose.crypto.RSAEncrypter;

import java.security.interfaces.RSAPublicKey;

public final class e_2 extends RSAEncrypter {
    public e_2(RSAPublicKey publicKey) {
        super(publicKey);
    }
}
