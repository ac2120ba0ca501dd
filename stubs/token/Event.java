// Stands in for Nimbus JOSE+JWT's KeyLengthException: a key too short for its algorithm. A
// value.type.CryptoException (the JOSEException role), as the verifiers throw it from verify.
package token;

import value.type.CryptoException;

public class Event extends CryptoException {
    public Event(String message) {
        super(message);
    }
}
