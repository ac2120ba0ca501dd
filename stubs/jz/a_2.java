// Stands in for Nimbus JOSE+JWT's Algorithm under the machine name jz.a_2 (the 3-D Secure SDK's
// JWE encryption, EmailRequest kind 15), handing on to com.nimbusds.jose.Algorithm.
package jz;

public class a_2 {
    /** Algorithm.NONE. */
    public static final a_2 b = new a_2(com.nimbusds.jose.Algorithm.NONE);

    /** The algorithm's name. */
    public final String a;
    public final com.nimbusds.jose.Algorithm value;

    public a_2(com.nimbusds.jose.Algorithm value) {
        this.value = value;
        this.a = value.getName();
    }
}
