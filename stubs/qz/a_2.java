// Stands in for Nimbus JOSE+JWT's JWK Curve under the machine name qz.a_2.
package qz;

import com.nimbusds.jose.jwk.Curve;

public final class a_2 {
    /** Curve.P_256. */
    public static final a_2 c = new a_2(Curve.P_256);

    public final Curve value;

    public a_2(Curve value) {
        this.value = value;
    }
}
