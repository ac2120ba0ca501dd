package encryption;

/**
 * Encrypts text for the server with a public key given as Base64 (RsaEncryptor).
 */
public interface Encryptor {

    String encrypt(String data, String publicKeyB64);
}
