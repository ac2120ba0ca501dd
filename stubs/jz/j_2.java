// Stands in for Nimbus JOSE+JWT's JWEAlgorithm under the machine name jz.j_2, handing on to
// com.nimbusds.jose.JWEAlgorithm.
package jz;

import com.nimbusds.jose.JWEAlgorithm;

public final class j_2 extends a_2 {
    /** JWEAlgorithm.RSA_OAEP_256. */
    public static final j_2 e = new j_2(JWEAlgorithm.RSA_OAEP_256);
    /** JWEAlgorithm.ECDH_ES. */
    public static final j_2 Y = new j_2(JWEAlgorithm.ECDH_ES);

    public j_2(JWEAlgorithm value) {
        super(value);
    }
}
