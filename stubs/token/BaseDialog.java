// Stands in for Nimbus JOSE+JWT's JWSAlgorithm (a final class, so not extended): the HMAC
// algorithms security.jwt.MacSigner compares against. Algorithm.equals compares names, so a
// BaseDialog equals the served JWSAlgorithm of the same name; toJws() hands on to it.
package token;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.JWSAlgorithm;

public final class BaseDialog extends Algorithm {
    public static final BaseDialog HS256 = new BaseDialog(JWSAlgorithm.HS256.getName());
    public static final BaseDialog HS384 = new BaseDialog(JWSAlgorithm.HS384.getName());
    public static final BaseDialog HS512 = new BaseDialog(JWSAlgorithm.HS512.getName());

    public BaseDialog(String name) {
        super(name);
    }

    /** The algorithm of the given name, as this type. */
    public static BaseDialog of(Algorithm algorithm) {
        return algorithm == null ? null : new BaseDialog(algorithm.getName());
    }

    /** The served JWSAlgorithm of this name. */
    public JWSAlgorithm toJws() {
        return JWSAlgorithm.parse(getName());
    }
}
