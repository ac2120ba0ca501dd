package config;

import location.LocationHolder;

/**
 * Hands each config state to the config's location side (kind 1: analytics3.ForegroundStateTracker's
 * doOnEach step, on the config worker).
 */
public final class LocationConsumer implements g50.f_2<Object> {
    public final LocationHolder holder;
    public final int kind;

    public LocationConsumer(final LocationHolder holder, final int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(final Object state) {
        holder.onState(state);
    }
}
