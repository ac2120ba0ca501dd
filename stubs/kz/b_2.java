// Stands in for Nimbus JOSE+JWT's DirectEncrypter under the machine name kz.b_2.
package kz;

import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.crypto.DirectEncrypter;

import javax.crypto.SecretKey;

public final class b_2 extends DirectEncrypter {
    public b_2(SecretKey key) throws KeyLengthException {
        super(key);
    }
}
