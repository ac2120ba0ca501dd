/*
 * Per-endpoint dial state: backoff delays in milliseconds, a dial-in-progress flag and the
 * earliest retry time.
 */
package app.comm;

import app.retry.BackoffSequence;

public final class EndpointState {
    public final BackoffSequence backoff = new BackoffSequence(new long[]{1000, 3000, 5000, 10000});
    public boolean inCooldown;
    public long retryAt;
}
