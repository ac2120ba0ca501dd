// Stands in for Nimbus JOSE+JWT's AlgorithmSupportMessage and HMAC helpers as security.jwt's
// verifiers call them: describeSignature/describe = unsupportedJWSAlgorithm/unsupportedJWEAlgorithm,
// createMac = HMAC.compute (a JOSEException becomes a value.type.CryptoException).
package crypto;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage;
import com.nimbusds.jose.crypto.impl.HMAC;

import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.crypto.SecretKey;

import value.type.CryptoException;

/**
 * Rebuilds every algorithm from its name before handing it to Nimbus: supported entries through
 * toString, the requested one through getName, with null passed on as null; createMac keeps the
 * JOSEException as the cause.
 */
public final class ImageRequest {
    private ImageRequest() {
    }

    public static String describeSignature(Algorithm alg, Collection<?> supported) {
        List<JWSAlgorithm> algs = new ArrayList<>();
        for (Object item : supported) algs.add(JWSAlgorithm.parse(item.toString()));
        return AlgorithmSupportMessage.unsupportedJWSAlgorithm(alg == null ? null : JWSAlgorithm.parse(alg.getName()), algs);
    }

    public static String describe(Algorithm alg, Collection<?> supported) {
        List<JWEAlgorithm> algs = new ArrayList<>();
        for (Object item : supported) algs.add(JWEAlgorithm.parse(item.toString()));
        return AlgorithmSupportMessage.unsupportedJWEAlgorithm(alg == null ? null : JWEAlgorithm.parse(alg.getName()), algs);
    }

    public static byte[] createMac(String jcaAlg, SecretKey key, byte[] content, Provider provider) throws CryptoException {
        try {
            return HMAC.compute(jcaAlg, key, content, provider);
        } catch (JOSEException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }
}
