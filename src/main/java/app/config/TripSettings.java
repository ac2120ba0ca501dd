package app.config;

/**
 * Trip timing settings read by ReviewStepState: how long after the transfer began its swipe stays
 * shut ({@code transferDurationMillis}, capped there at 60 s). The
 * default is assumed.
 */
public final class TripSettings {
    public static final TripSettings defaults = new TripSettings(60_000L);

    public final long transferDurationMillis;

    public TripSettings(long transferDurationMillis) {
        this.transferDurationMillis = transferDurationMillis;
    }
}
