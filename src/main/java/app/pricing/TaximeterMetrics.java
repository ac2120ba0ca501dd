package app.pricing;

import app.api.Taximeter;
import app.api.TaximeterLeg;

import java.util.ArrayList;
import java.util.Optional;

/**
 * The leg of a taximeter that new movement is counted on as well as its totals (LocationBuffer adds
 * each location step to it through MetricsAccumulator): the last of its legs, the one in progress;
 * empty when the taximeter has no legs.
 */
public final class TaximeterMetrics {
    private TaximeterMetrics() {
    }

    public static Optional<TaximeterLeg> metricsFor(Taximeter taximeter) {
        ArrayList legs = taximeter.taximeterLegs;
        if (legs == null || legs.isEmpty()) {
            return Optional.empty();
        }
        return Optional.ofNullable((TaximeterLeg) legs.get(legs.size() - 1));
    }
}
