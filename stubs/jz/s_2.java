// Stands in for Nimbus JOSE+JWT's JOSEException under the machine name jz.s_2.
package jz;

import com.nimbusds.jose.JOSEException;

public class s_2 extends JOSEException {
    public s_2(String message) {
        super(message);
    }
}
