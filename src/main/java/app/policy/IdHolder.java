package app.policy;

import java.util.Map;

/**
 * The TLS cipher suites a client hello may offer (the ciphers schemes name them by their code,
 * FareRuleTable falls back to all of them). No caller shows a constant: these are the TLS 1.3
 * suites and the ECDHE AEAD suites of TLS 1.2 with their IANA codes (assumed set and names).
 */
public enum IdHolder {
    TLS_AES_128_GCM_SHA256(0x1301),
    TLS_AES_256_GCM_SHA384(0x1302),
    TLS_CHACHA20_POLY1305_SHA256(0x1303),
    TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256(0xC02B),
    TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256(0xC02F),
    TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384(0xC02C),
    TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384(0xC030),
    TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256(0xCCA9),
    TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256(0xCCA8);

    /** Code to suite, built on first lookup (factories.CodeMapSupplier kind 18). */
    public static Map byCode = null;

    public final int id;

    IdHolder(int id) {
        this.id = id;
    }
}
