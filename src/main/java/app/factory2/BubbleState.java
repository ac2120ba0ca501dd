package app.factory2;

import app.core4.ServerClock;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.function.Supplier;

import timing.MidpointBounds;

/**
 * One consumer class for several callbacks; kind picks the branch.
 * Kind 19 (ServerClock): when the time sync stops (true), the clock's offset becomes the device
 * time corrected by the sync's midpoint, minus the clock's own reading.
 */
public final class BubbleState implements Consumer<Object> {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public BubbleState(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 19: {
                if (!((Boolean) value)) {
                    return;
                }
                ServerClock serverClock = (ServerClock) target;
                long clockNow = (Long) ((Supplier) first).get();
                MidpointBounds bounds = (MidpointBounds) second;
                long now = System.currentTimeMillis();
                synchronized (bounds) {
                    if (bounds.low > bounds.high) {
                        throw new RuntimeException("TimeSyncer is not initialized");
                    }
                    now += bounds.midpoint();
                }
                serverClock.offset = now - clockNow;
                return;
            }
            default:
                throw new IllegalStateException("BubbleState kind " + kind + " is not written yet");
        }
    }
}
