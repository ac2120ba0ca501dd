// Stands in for the 3-D Secure SDK's ephemeral key pair generator (machine name p20.e_2; the SDK
// is not served): a() gives a fresh key pair.
package p20;

import java.security.KeyPair;

public interface e_2 {
    KeyPair a();
}
