// Stands in for Nimbus JOSE+JWT's JWEObject under the machine name jz.m_2: b(encrypter) encrypts,
// d() serializes; hands on to com.nimbusds.jose.JWEObject.
package jz;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.JWEObject;

public final class m_2 extends JWEObject {
    public m_2(l header, t_2 payload) {
        super(header.value, payload.value);
    }

    public void b(JWEEncrypter encrypter) throws JOSEException {
        encrypt(encrypter);
    }

    public String d() {
        return serialize();
    }
}
