// Stands in for Crashlytics' log-writing task (machine name kf.n_2; firebase-crashlytics is not served here):
// the message the core's log takes at its time since the start (kind 0, the one the code builds).
package kf;

public final class n_2 implements Runnable {
    public final p_2 a;
    public final long b;
    public final String c;
    public final int kind;

    public n_2(p_2 core, long timestamp, String message, int kind) {
        this.a = core;
        this.b = timestamp;
        this.c = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        a.writeToLog(b, c);
    }
}
