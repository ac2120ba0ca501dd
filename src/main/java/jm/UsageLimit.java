package jm;

/**
 * A usage limit parsed from metadata (app.driver.offer.OfferFunction 19): its duration type (1 for
 * type "end", 2 otherwise), the duration and the quota, both positive. No reader of it is shown.
 */
public final class UsageLimit {
    public final int durationType;
    public final long duration;
    public final long quota;

    public UsageLimit(int durationType, long duration, long quota) {
        this.durationType = durationType;
        this.duration = duration;
        this.quota = quota;
    }
}
