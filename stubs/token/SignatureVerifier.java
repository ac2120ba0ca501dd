// Stands in for Nimbus JOSE+JWT's JWSVerifier: checks a signature over the signing input.
package token;

import encoding.PreferenceStore;
import value.type.CryptoException;

public interface SignatureVerifier {
    boolean verify(SigningInput header, byte[] signedContent, PreferenceStore signature) throws CryptoException;
}
