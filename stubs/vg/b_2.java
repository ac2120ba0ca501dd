// Stands in for Firebase Installations' AutoValue_PersistedInstallationEntry (machine name vg.b_2; the
// served class is package-private): the stored installation entry, its registration status an
// unboxed enum value (1-based, see x.p_2.p / m). a fid, b registrationStatus, c authToken,
// d refreshToken, e expiresInSecs, f tokenCreationEpochInSecs, g fisError.
package vg;

public final class b_2 {
    public final String a;
    public final int b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;

    public b_2(String fid, int registrationStatus, String authToken, String refreshToken,
            long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.a = fid;
        this.b = registrationStatus;
        this.c = authToken;
        this.d = refreshToken;
        this.e = expiresInSecs;
        this.f = tokenCreationEpochInSecs;
        this.g = fisError;
    }
}
