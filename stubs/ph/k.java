// Stands in for Firebase Remote Config's realtime backoff metadata (machine name ph.k; Remote Config is not
// served): a = how many stream attempts failed in a row, b = until when no new stream may start.
package ph;

import java.util.Date;

public final class k {
    public final int a;
    public final Date b;

    public k(int failedAttempts, Date backoffEnd) {
        this.a = failedAttempts;
        this.b = backoffEnd;
    }
}
