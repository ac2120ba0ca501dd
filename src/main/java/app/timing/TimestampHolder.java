package app.timing;

public final class TimestampHolder {
	public long lastSeenMillis;

	public TimestampHolder() {
		// Long.MIN_VALUE marks "never seen", distinct from zero.
		lastSeenMillis = Long.MIN_VALUE;
	}

	// Leaves the timestamp at zero.
	public TimestampHolder(int ignored) {}
}
