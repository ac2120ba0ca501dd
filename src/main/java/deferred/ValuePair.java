/*
 * Holder of two WrappedValue references in final fields. ConfigSupplier reads first and also
 * passes the whole pair to TaskDispatcher.
 */
package deferred;

import app.messaging.WrappedValue;

public final class ValuePair {
    public final WrappedValue first;
    public final WrappedValue second;

    public ValuePair(WrappedValue first, WrappedValue second) {
        this.first = first;
        this.second = second;
    }
}
