// Stands in for Nimbus JOSE+JWT's JWEHeader under the machine name jz.l (its full constructor),
// handing on to com.nimbusds.jose.JWEHeader.
package jz;

import com.nimbusds.jose.CompressionAlgorithm;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class l {
    public final JWEHeader value;

    public l(a_2 alg, f_2 enc, JOSEObjectType typ, String cty, Set<String> crit, URI jku, JWK jwk,
            URI x5u, Base64URL x5t, Base64URL x5t256, List<Base64> x5c, String kid, qz.b_2 epk,
            CompressionAlgorithm zip, Base64URL apu, Base64URL apv, Base64URL p2s, int p2c,
            Base64URL iv, Base64URL tag, String skid, String iss, String sub, List<String> aud,
            Map<String, Object> customParams, Base64URL parsedBase64URL) {
        this.value = new JWEHeader(alg.value, enc.value, typ, cty, crit, jku, jwk, x5u, x5t, x5t256, x5c, kid,
                epk == null ? null : epk.value, zip, apu, apv, p2s, p2c, iv, tag, skid, iss, sub, aud,
                customParams, parsedBase64URL);
    }
}
