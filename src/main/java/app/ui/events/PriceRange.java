/*
 * Immutable range of two boxed Long bounds, either of which may be null, plus a flag saying
 * whether the bounds are inclusive.
 */
package app.ui.events;

public final class PriceRange {
    public final Long minValue;
    public final Long maxValue;
    public final boolean inclusive;

    public PriceRange(Long minValue, Long maxValue, boolean inclusive) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.inclusive = inclusive;
    }
}
