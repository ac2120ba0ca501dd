// Stands in for Nimbus JOSE+JWT's JWEAlgorithm (a final class, so not extended) as
// security.jwt.MacVerifier (Nimbus' DirectEncrypter, merged) reads it: SUPPORTED = DIR, the one
// algorithm direct encryption takes. Algorithm.equals compares names, so it equals the served
// JWEAlgorithm of the same name; toJwe() hands on to it.
package token;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.JWEAlgorithm;

public final class BubbleViewHolder extends Algorithm {
    public static final BubbleViewHolder SUPPORTED = new BubbleViewHolder(JWEAlgorithm.DIR.getName());

    public BubbleViewHolder(String name) {
        super(name);
    }

    public static BubbleViewHolder of(Algorithm algorithm) {
        return algorithm == null ? null : new BubbleViewHolder(algorithm.getName());
    }

    public JWEAlgorithm toJwe() {
        return JWEAlgorithm.parse(getName());
    }
}
