// Stands in for Nimbus JOSE+JWT's EncryptionMethod under the machine name jz.f_2, handing on to
// com.nimbusds.jose.EncryptionMethod.
package jz;

import com.nimbusds.jose.EncryptionMethod;

public final class f_2 {
    /** EncryptionMethod.A128CBC_HS256. */
    public static final f_2 d = new f_2(EncryptionMethod.A128CBC_HS256);

    public final EncryptionMethod value;

    public f_2(EncryptionMethod value) {
        this.value = value;
    }
}
