/*
 * Immutable bundle of a DriverSubscriptionInfo named profile with Integer count and total; because
 * count and total are boxed, either may be null.
 */
package app.ui.events;

import app.api.DriverSubscriptionInfo;

public final class SubscriptionSnapshot {
    public final DriverSubscriptionInfo profile;
    public final Integer count;
    public final Integer total;

    public SubscriptionSnapshot(DriverSubscriptionInfo profile, Integer count, Integer total) {
        this.profile = profile;
        this.count = count;
        this.total = total;
    }
}
