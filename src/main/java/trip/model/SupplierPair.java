/*
 * Keeps two suppliers in final fields. Neither reference is checked for null.
 */
package trip.model;

import java.util.function.Supplier;

public final class SupplierPair {

    public final Supplier first;
    public final Supplier second;

    public SupplierPair(Supplier first, Supplier second) {
        this.first = first;
        this.second = second;
    }

}
