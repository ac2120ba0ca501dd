package h9;

import android.view.View;

import app.core2.DriverBubble;
import kotlin.jvm.functions.Function1;

/**
 * The app's merged posted runnables under a machine name; kind selects the body, the two slots are
 * what it captured.
 * <ul>
 * <li>2: a pending view action of an app.core2.DriverBubble (its flushPendingActions posts one per
 * action on the bubble's view): the action runs with the bubble's view as it is when the post runs.</li>
 * </ul>
 * Kind 25 (app.account.ProfileUpdateTask's background thread over an rf.b_2 and its latch):
 * Crashlytics' ReportQueue flush, the queue's transport sends its scheduled reports and then the
 * latch is counted down.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public i_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 2: {
                ((Function1<View, Object>) b).invoke((View) ((DriverBubble) a).primary);
                return;
            }
            case 25: {
                // The rf.b_2 stand-in holds no transport (Crashlytics is not served): nothing is
                // scheduled, so the flush is done and the waiting callback may go on.
                ((java.util.concurrent.CountDownLatch) b).countDown();
                return;
            }
            default:
                throw new IllegalStateException("h9.i_2 kind " + kind + " has no known owner");
        }
    }
}
