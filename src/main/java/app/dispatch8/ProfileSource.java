package app.dispatch8;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Kind 15: a SHA-256 digest of logged values. */
public final class ProfileSource {
    public final int kind;

    public ProfileSource(int kind) {
        if (kind != 15) {
            throw new IllegalArgumentException("ProfileSource kind " + kind);
        }
        this.kind = kind;
    }

    public byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
