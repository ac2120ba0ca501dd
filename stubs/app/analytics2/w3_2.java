// Stands in for Play services measurement's app-backgrounded task (machine name app.analytics2.w3_2),
// which dispatch5.TaskRunnable kind 11 runs: a = when the app went to the background (ms), b = the
// elapsed-realtime then, c = the engagement timer whose tracker (c.c) is told.
package app.analytics2;

public final class w3_2 {
    public final x3_2 c;
    public final long a;
    public final long b;

    public w3_2(x3_2 timer, long backgroundedAt, long elapsedRealtime) {
        this.c = timer;
        this.a = backgroundedAt;
        this.b = elapsedRealtime;
    }
}
