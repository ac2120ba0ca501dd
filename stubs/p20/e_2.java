// The 3-D Secure SDK's EphemeralKeyPairGenerator (com.stripe:stripe-3ds2-android) under its machine
// name p20.e_2, generate() read as a(): a() hands on to the SDK's generate(), so the SDK's
// StripeEphemeralKeyPairGenerator serves it (`StripeEphemeralKeyPairGenerator(reporter)::generate`).
package p20;

import com.stripe.android.stripe3ds2.security.EphemeralKeyPairGenerator;

import java.security.KeyPair;

public interface e_2 extends EphemeralKeyPairGenerator {
    default KeyPair a() {
        return generate();
    }
}
