/*
 * Comparator over RideInfo values. scoreCombiner must return a non-null Integer for every pair,
 * since intValue is called on its result. Elements of any other type fail the casts with
 * ClassCastException.
 */
package app.fetch;

import java.util.Comparator;
import java.util.function.BiFunction;

import app.driver.core.MultiFunction;

import messages.RideInfo;

public final class ByScoreComparator implements Comparator {
    public final MultiFunction keyComparator;
    public final BiFunction scoreCombiner;

    public ByScoreComparator(MultiFunction function, BiFunction biFunction) {
        this.keyComparator = function;
        this.scoreCombiner = biFunction;
    }

    // Orders by the combined score, then by id.
    @Override
    public final int compare(Object obj, Object obj2) {
        RideInfo rideInfo = (RideInfo) obj;
        RideInfo rideInfo2 = (RideInfo) obj2;
        Integer num = (Integer) this.scoreCombiner.apply(rideInfo, rideInfo2);
        // getClass throws a NullPointerException here when keyComparator is null.
        this.keyComparator.getClass();
        // Example: a combiner result of -3 is returned as it is, while 0 defers to compareWith on
        // the two ids.
        return num.intValue() != 0 ? num.intValue() : rideInfo.getId().compareWith(rideInfo2.getId());
    }
}
