// Stands in for Nimbus JOSE+JWT's JWTClaimsSet under the machine name b00.a_2: b = the registered
// claim names, the constructor builds (and so checks) the claims set from its map.
package b00;

import com.nimbusds.jwt.JWTClaimsSet;

import java.text.ParseException;
import java.util.Map;
import java.util.Set;

public final class a_2 {
    public static final Set<String> b = JWTClaimsSet.getRegisteredNames();

    public final JWTClaimsSet value;

    public a_2(Map<String, Object> claims) throws ParseException {
        this.value = JWTClaimsSet.parse(claims);
    }
}
