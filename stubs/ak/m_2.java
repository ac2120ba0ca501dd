// Stands in for the 3-D Secure SDK's EC JWE encrypter state (machine name ak.m_2; the SDK is not
// served), as EmailRequest kind 15 builds and reads it: b = the ephemeral key pair generator,
// c = the Diffie-Hellman key generator made with the error reporter.
package ak;

public final class m_2 {
    public final Object b;
    public final Object c;

    public m_2(p20.e_2 ephemeralKeyPairGenerator, o20.c_2 errorReporter) {
        this.b = ephemeralKeyPairGenerator;
        this.c = new j60.h_2(errorReporter);
    }
}
