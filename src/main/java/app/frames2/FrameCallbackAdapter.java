package app.frames2;

import android.view.Choreographer;

/** Runs a Runnable as a Choreographer frame callback (IdleScrollRunnable 23 posts the next frame). */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable action;

    public FrameCallbackAdapter(Runnable action) {
        this.action = action;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        action.run();
    }
}
