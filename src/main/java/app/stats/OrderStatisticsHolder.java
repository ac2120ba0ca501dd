/*
 * Pairs one OrderStatistics with the source identifier, an update time and a standby-bucket
 * string. equals and hashCode look only at the wrapped statistics. Two holders from different
 * sources, or updated at different times, therefore compare equal when their counters match.
 */
package app.stats;

import java.util.Objects;

import app.model3.Identifier;

public final class OrderStatisticsHolder {
    public String appStandbyBucket;
    /**
     * Final and created with the holder, so callers change its fields in place instead of swapping
     * the object.
     */
    public final OrderStatistics statistics = new OrderStatistics();
    public final Identifier source;
    public long updatedAt;
    public OrderStatisticsHolder(Identifier source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderStatisticsHolder that = (OrderStatisticsHolder) o;
        return statistics.equals(that.statistics);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statistics);
    }

    @Override
    public String toString() {
        // Prints the wrapped statistics and the bucket but not source or updatedAt; the key
        // locationsFrom1000MetersCount prints the field locationFrom1000MetersCount.
        return "ChroniclerOrderStatistics{" +
                "noLocationsTime=" +
                statistics.noLocationsTime +
                ", noLocationTimePercent=" +
                statistics.noLocationTimePercent +
                ", locationFrom0MetersCount=" +
                statistics.locationFrom0MetersCount +
                ", locationsFrom100MetersCount=" +
                statistics.locationsFrom100MetersCount +
                ", locationsFrom500MetersCount=" +
                statistics.locationsFrom500MetersCount +
                ", locationsFrom1000MetersCount=" +
                statistics.locationFrom1000MetersCount +
                ", appStandbyBucket=" +
                appStandbyBucket +
                '}';
    }
}
