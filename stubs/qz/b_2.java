// Stands in for Nimbus JOSE+JWT's ECKey under the machine name qz.b_2, handing on to
// com.nimbusds.jose.jwk.ECKey: e = encodeCoordinate, d() = toJSONObject, h = parse.
package qz;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.KeyOperation;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;

import java.math.BigInteger;
import java.net.URI;
import java.security.KeyStore;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class b_2 {
    public final ECKey value;

    private b_2(ECKey value) {
        this.value = value;
    }

    /** The public key (curve, x, y); a point off the curve is an IllegalArgumentException. */
    public b_2(a_2 curve, Base64URL x, Base64URL y, KeyUse use, Set<KeyOperation> ops, Algorithm alg, String kid,
            URI x5u, Base64URL x5t, Base64URL x5t256, List<Base64> x5c, Date exp, Date nbf, Date iat,
            KeyStore keyStore) {
        this(new ECKey(curve.value, x, y, use, ops, alg, kid, x5u, x5t, x5t256, x5c, exp, nbf, iat, keyStore));
    }

    public static Base64URL e(BigInteger coordinate, int fieldSize) {
        return ECKey.encodeCoordinate(fieldSize, coordinate);
    }

    public Map<String, Object> d() {
        return value.toJSONObject();
    }

    public static b_2 h(Map<String, Object> object) throws ParseException {
        return new b_2(ECKey.parse(object));
    }
}
