/*
 * Encrypts text with an RSA public key given as Base64 X.509 bytes and returns Base64 ciphertext.
 * It also exposes a Base64 form of a secret key read from a memoized supplier.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import app.core4.MemoizedSupplier;

import app.driver.state.ActionValueSupplier;

import encryption.Encryptor;

public final class RsaEncryptor implements Encryptor {

    public final MemoizedSupplier secretKey = new MemoizedSupplier(new ActionValueSupplier(9));

    public static final Charset UTF8 = StandardCharsets.UTF_8;

    @Override
    public final String encrypt(String data, String publicKeyB64) {

        try {
            byte[] publicKeyBytes =
                    Base64.decode(publicKeyB64.getBytes(UTF8), Base64.DEFAULT);

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            // PKCS#1 v1.5 padding caps the UTF-8 plaintext at the key's byte length minus 11, e.g.
            // 245 bytes for a 2048-bit key; longer data fails here and surfaces as the
            // RuntimeException below.
            byte[] encrypted = cipher.doFinal(data.getBytes(UTF8));

            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            // Any failure, including a malformed key or a null argument, is rethrown unchecked
            // with its cause attached.
            throw new RuntimeException("Encryption exception", e);
        }
    }

    public final String getEncodedSecretKey() {

        // Flag 0 is Base64.DEFAULT, as in encrypt; the supplier's value must be a SecretKey or the
        // cast throws.
        return Base64.encodeToString(((SecretKey) secretKey.get()).getEncoded(), 0);
    }
}
