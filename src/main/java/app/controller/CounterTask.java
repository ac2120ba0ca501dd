/*
 * A Runnable that ControllerFactory stores on each new controller. Mode 0 becomes its finishAction
 * and mode 1 its afterFinishAction, and both change the count kept in the owner's blendMode field.
 */
package app.controller;

import app.lifecycle.ActivityTracker;

import java.util.Objects;

// Mode 0 raises the owner's active count, any other mode lowers it.
public final class CounterTask implements Runnable {

    public final int mode;
    public final PaintWrapper owner;

    public CounterTask(PaintWrapper owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final PaintWrapper wrapper0 = owner;
                // The post-increment returns the old value, so the tracker null-check runs only
                // when the count goes from 0 to 1.
                int blendMode = wrapper0.blendMode++;
                if (blendMode == 0) {
                    Objects.requireNonNull((ActivityTracker) wrapper0.shader);
                }
                return;
            default:
                final PaintWrapper wrapper = owner;
                // The decrement happens before the test, so the check runs when the count falls
                // back to 0. A count pushed below 0 skips it.
                --wrapper.blendMode;
                if (wrapper.blendMode == 0) {
                    Objects.requireNonNull((ActivityTracker) wrapper.shader);
                }
        }
    }
}
