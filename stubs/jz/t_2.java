// Stands in for Nimbus JOSE+JWT's Payload under the machine name jz.t_2, handing on to
// com.nimbusds.jose.Payload.
package jz;

import com.nimbusds.jose.Payload;

public final class t_2 {
    public final Payload value;

    public t_2(String text) {
        this.value = new Payload(text);
    }
}
