/*
 * Wraps a HashMap of values so that equality and hashing are exactly those of the map. toString
 * lists the entries, joined with ", " by ListMerger.join using PaymentViewExtractor(19).
 */
package navigation;

import app.core4.ListMerger;
import java.util.HashMap;
import payment.presentation.PaymentViewExtractor;

public final class NavigationInfo {
    public final HashMap values;

    public NavigationInfo(HashMap hashMap) {
        this.values = hashMap;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) return false;
        // Equality requires the exact same class, not just a compatible type.
        if (NavigationInfo.class != object.getClass()) return false;
        object = (NavigationInfo)object;
        return this.values.equals(((NavigationInfo)object).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationInfo{" + ListMerger.join(this.values.entrySet(), ", ", new PaymentViewExtractor(19)) + "}";
    }
}
