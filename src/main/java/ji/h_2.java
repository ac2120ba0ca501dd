package ji;

/**
 * A merged holder under a machine name: four untyped slots that each reader casts to its role, e.g.
 * a message actor (a9.SuspendBlock kind 26: a = its scope, b = the consumer block, c = the message
 * queue, d = the holder of the pending-message count) or an outlier-ejection threshold set
 * (app.task.TaskDispatcher: c = the minimum host count, d = the minimum request volume).
 */
public final class h_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public h_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
