package app.timing;

import expiring.ExpiringMap;

/**
 * StatsFeature's record of the offer pushes it showed itself: [entries] maps an offer id to
 * itself until a few seconds after the push (PushOfferHandler puts it, an external push for the
 * same order finds and consumes it in app.driver.orders.ActionConsumer kind 4).
 */
public final class ElapsedTimer {
    public final ExpiringMap entries = new ExpiringMap();
}
