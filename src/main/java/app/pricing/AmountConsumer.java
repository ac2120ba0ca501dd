/*
 * Adds a fixed time amount to a target that depends on kind. Kinds 0 and 1 add to a TaximeterLeg's
 * speed time or idle time. Kind 2 passes the amount to ConnectionListener.onTimeOffset, and any
 * other kind to ConnectionListenerAdapter.onTimeOffset.
 */
package app.pricing;

import app.api.TaximeterLeg;

import java.util.function.Consumer;

import app.comm.ConnectionListener;
import app.comm.ConnectionListenerAdapter;

public final class AmountConsumer implements Consumer {

    public final long amount;

    public final int kind;

    public AmountConsumer(int kind, long amount) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public void accept(Object connectionListener) {
        // The argument is cast for the chosen kind, so passing the wrong type for that kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                TaximeterLeg rangeInterval = (TaximeterLeg) connectionListener;
                rangeInterval.speedTime += amount;
                return;
            case 1:
                TaximeterLeg rangeInterval2 = (TaximeterLeg) connectionListener;
                rangeInterval2.idleTime += amount;
                return;
            case 2:
                ((ConnectionListener) connectionListener).onTimeOffset(amount);
                return;
            default:
                ((ConnectionListenerAdapter) connectionListener).onTimeOffset(amount);
        }
    }
}
