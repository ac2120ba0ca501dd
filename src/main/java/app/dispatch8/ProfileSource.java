package app.dispatch8;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Kind 15: a SHA-256 digest of logged values. Kinds 0-6: a repository's use case over the loader
 * it is built with (the dispatch8 mappers load through {@link #loader}).
 */
public final class ProfileSource {
    public final int kind;
    /** The repository or loader that the use case loads through; null for kind 15. */
    public final Object loader;

    public ProfileSource(Object loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    public ProfileSource(int kind) {
        if (kind != 15) {
            throw new IllegalArgumentException("ProfileSource kind " + kind);
        }
        this.kind = kind;
        this.loader = null;
    }

    public byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
