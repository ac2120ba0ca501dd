package signature;

import java.util.Map;

/**
 * The signature schemes a TLS client hello may offer, with their codes (RFC 8446, section 4.2.3;
 * assumed set and names, no caller shows them).
 */
public enum SignatureAlgorithm {
    ECDSA_SECP256R1_SHA256(0x0403),
    ECDSA_SECP384R1_SHA384(0x0503),
    ECDSA_SECP521R1_SHA512(0x0603),
    ED25519(0x0807),
    RSA_PSS_RSAE_SHA256(0x0804),
    RSA_PSS_RSAE_SHA384(0x0805),
    RSA_PSS_RSAE_SHA512(0x0806),
    RSA_PKCS1_SHA256(0x0401),
    RSA_PKCS1_SHA384(0x0501),
    RSA_PKCS1_SHA512(0x0601);

    /** Code to scheme, built on first lookup (factories.CodeMapSupplier kind 16). */
    public static Map byCode = null;

    public final int code;

    SignatureAlgorithm(int code) {
        this.code = code;
    }
}
