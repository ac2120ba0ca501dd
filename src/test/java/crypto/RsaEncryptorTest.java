/*
 * Checks the encryptor under Robolectric so that Android's Base64 works. The first test makes a
 * fresh RSA key pair, encrypts text with the Base64 public key, and decrypts it with the private
 * key through a PKCS#1 padded cipher. It also passes text that is not a key and expects a wrapped
 * RuntimeException. The second test checks the AES key each encryptor carries.
 */
package crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text encrypted for the server with its Base64 public key, and the session's own AES key. */
@RunWith(RobolectricTestRunner.class)
public class RsaEncryptorTest {

    @Test
    public void encryptedTextOpensWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 2048-bit key gives room for the short text under PKCS#1 padding.
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // The encoding is the public key's X.509 form, which is the Base64 text the encryptor is
        // expected to parse.
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);

        String encrypted = new RsaEncryptor().encrypt("4111 1111 1111 1111", publicKey);

        // Decrypting with "RSA/ECB/PKCS1Padding" only succeeds if the encryptor pads the same way.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] plain = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        assertEquals("4111 1111 1111 1111", new String(plain, StandardCharsets.UTF_8));

        try {
            new RsaEncryptor().encrypt("x", "not a key");
            fail("a text that is no key was accepted");
        } catch (RuntimeException expected) {
            // The failure surfaces as an unchecked exception with this fixed message, not as the
            // underlying checked one.
            assertEquals("Encryption exception", expected.getMessage());
        }
    }

    @Test
    public void secretKeyIsOneAesKeyPerEncryptor() {
        RsaEncryptor encryptor = new RsaEncryptor();
        // 16 decoded bytes is a 128-bit AES key.
        byte[] key = Base64.decode(encryptor.getEncodedSecretKey(), Base64.DEFAULT);
        assertEquals(16, key.length);
        // A second read returns the same bytes, so the key is made once per encryptor, not once
        // per call.
        assertArrayEquals(key, Base64.decode(encryptor.getEncodedSecretKey(), Base64.DEFAULT));
    }
}
