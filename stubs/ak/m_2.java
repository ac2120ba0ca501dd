// The 3-D Secure SDK's JweEcEncrypter (com.stripe:stripe-3ds2-android) under its machine name ak.m_2,
// as EmailRequest kind 15 builds and reads it: its encrypt is inlined there, and it reads the two
// generators that the SDK's class keeps private, so they are open here: b = the ephemeral key pair
// generator, c = the SDK's Diffie-Hellman key generator (j60.h_2) made with the error reporter.
package ak;

public final class m_2 {
    public final Object b;
    public final Object c;

    public m_2(p20.e_2 ephemeralKeyPairGenerator, o20.c_2 errorReporter) {
        this.b = ephemeralKeyPairGenerator;
        this.c = new j60.h_2(errorReporter);
    }
}
