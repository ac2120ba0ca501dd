package compression;

import java.util.Map;

/**
 * The certificate compression algorithms a TLS client hello may offer, with their codes
 * (RFC 8879; assumed set and names, no caller shows them).
 */
public enum CompressionAlgorithm {
    ZLIB(1),
    BROTLI(2),
    ZSTD(3);

    /** Code to algorithm, built on first lookup (factories.CodeMapSupplier kind 15). */
    public static Map byCode = null;

    public final int code;

    CompressionAlgorithm(int code) {
        this.code = code;
    }
}
