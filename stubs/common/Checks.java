// Stands in for Nimbus JOSE+JWT's ConstantTimeUtils: verifySignature = areEqual, the
// constant-time comparison of a recomputed MAC with the one received.
package common;

import com.nimbusds.jose.crypto.utils.ConstantTimeUtils;

public final class Checks {
    private Checks() {
    }

    public static boolean verifySignature(byte[] expected, byte[] received) {
        return ConstantTimeUtils.areEqual(expected, received);
    }
}
