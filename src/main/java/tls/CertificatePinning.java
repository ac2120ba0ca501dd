/*
 * Value object pairing a host name with a set of public key hashes. equals and hashCode go through
 * Arrays.deepEquals and Arrays.deepHashCode, so two instances built from separate arrays with the
 * same bytes count as equal and hash alike.
 */
package tls;

import java.util.Arrays;
import java.util.Objects;

public final class CertificatePinning {

    public final String hostname;
    public final byte[][] publicKeyHashes;

    public CertificatePinning(String hostname, byte[][] publicKeyHashes) {
        // Both arrays are stored as given, not copied, so later changes the caller makes to them
        // show through here and can alter the hash code.
        this.publicKeyHashes = publicKeyHashes;
        this.hostname = hostname;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CertificatePinning that = (CertificatePinning) o;
        return Arrays.deepEquals(publicKeyHashes, that.publicKeyHashes) &&
                Objects.equals(hostname, that.hostname);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Arrays.deepHashCode(publicKeyHashes), hostname);
    }

    @Override
    public String toString() {
        return "CertificatePinning{" +
                "hostname='" + hostname + '\'' +
                ", publicKeyHashes=" + Arrays.toString(publicKeyHashes) +
                '}';
    }
}
