/*
 * A callback whose run throws InterruptedException when state is 2 and otherwise sets state to 3.
 */
package app.dispatch7;

import task.Callback;

public final class CancellableTask implements Callback {
    public int state;

    @Override
    public final void run() throws InterruptedException {
        if (state == 2) {
            throw new InterruptedException();
        }
        state = 3;
    }
}
