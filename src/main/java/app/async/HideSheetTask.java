/*
 * Runnable bound to a BubbleManager that either calls show(null, false, true) on the bubble popup
 * and stops the booking state (mode 0), or turns off ticking on the popup (any other mode).
 */
package app.async;

public final class HideSheetTask implements Runnable {
    public final int mode;
    public final BubbleManager owner;

    public HideSheetTask(BubbleManager bubbleManager, int i) {
        this.mode = i;
        this.owner = bubbleManager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BubbleManager manager = this.owner;
                PopupWindowController popupWindowController = manager.bubbleViews;
                // The popup may be absent. The booking state is still stopped in that case, so
                // mode 0 never skips the stop.
                if (popupWindowController != null) {
                    popupWindowController.show(null, false, true);
                }
                manager.bookingState().stop();
                return;
            default:
                BubbleManager current = this.owner;
                PopupWindowController popupWindowController2 = current.bubbleViews;
                if (popupWindowController2 != null) {
                    popupWindowController2.setTicking(false);
                    return;
                }
                return;
        }
    }
}
