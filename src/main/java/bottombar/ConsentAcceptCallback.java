/*
 * Runnable that reports a fixed Boolean to a VisibilityCallback each time it runs. Index 0 sends
 * TRUE and any other index sends FALSE.
 */
package bottombar;

import callbacks.VisibilityCallback;

public final class ConsentAcceptCallback implements Runnable {

    public final VisibilityCallback callback;
    public final int index;

    public ConsentAcceptCallback(VisibilityCallback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Example: index 2 falls to default and sends FALSE.
        switch (index) {
            case 0:
                callback.accept(Boolean.TRUE);
                break;
            default:
                callback.accept(Boolean.FALSE);
                break;
        }
    }
}
