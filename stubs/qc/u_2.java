// Stands in for Play services measurement's EventParcel (machine name qc.u_2; the measurement SDK is not served),
// as app.task.TaskDispatcher's measurement-service kinds read it: a = the event's name, b = its parameters
// (qc.t_2), c = its origin, d = its time (epoch millis).
package qc;

public final class u_2 {
    public final String a;
    public final t_2 b;
    public final String c;
    public final long d;

    public u_2(String name, t_2 params, String origin, long timestamp) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + c + ",name=" + a + ",params=" + (b == null ? null : b.a);
    }
}
