// The 3-D Secure SDK's StripeDiffieHellmanKeyGenerator (com.stripe:stripe-3ds2-android) under its
// machine name j60.h_2, generate read as a(...): hands on to the SDK's generator (ECDH of the ACS
// public key and the SDK's private key through Concat KDF; a failure goes to the error reporter).
package j60;

import com.stripe.android.stripe3ds2.security.StripeDiffieHellmanKeyGenerator;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.SecretKey;

public final class h_2 {
    private final StripeDiffieHellmanKeyGenerator generator;

    public h_2(o20.c_2 errorReporter) {
        this.generator = new StripeDiffieHellmanKeyGenerator(errorReporter);
    }

    public SecretKey a(ECPublicKey acsPublicKey, ECPrivateKey sdkPrivateKey, String agreementInfo) {
        return generator.generate(acsPublicKey, sdkPrivateKey, agreementInfo);
    }
}
