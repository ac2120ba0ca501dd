package lw;

/**
 * A one-slot holder under a machine name: b is the value its reader casts to its role (a9.SuspendBlock
 * kind 26: the message actor's pending-message count, an AtomicInteger).
 */
public final class c0_2 {
    public Object b;

    public c0_2(Object b) {
        this.b = b;
    }
}
