/*
 * Runnable that moves a PopupWindowController into a shown state after a delay. Mode 0 switches to
 * SHOWN_AND_COLLAPSED and leaves only the window root visible, while any other mode switches to
 * SHOWN_AND_EXPANDED.
 */
package app.async;

public final class PanelStateUpdater implements Runnable {
    public final int mode;
    public final PopupWindowController owner;

    public PanelStateUpdater(PopupWindowController popupWindowController, int i) {
        this.mode = i;
        this.owner = popupWindowController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PopupWindowController popupWindowController = this.owner;
                // The HIDDEN check keeps a task that runs after the popup was hidden from bringing
                // it back to a shown state.
                if (popupWindowController.state != BubbleState.HIDDEN) {
                    popupWindowController.state = BubbleState.SHOWN_AND_COLLAPSED;
                    // 8 is View.GONE and 0 is View.VISIBLE: the scrim and bubble view are removed
                    // from layout while the root stays visible.
                    popupWindowController.getScrim().setVisibility(8);
                    popupWindowController.bubbleView().setVisibility(8);
                    popupWindowController.windowRoot().setVisibility(0);
                    return;
                }
                return;
            default:
                PopupWindowController popupWindowController2 = this.owner;
                if (popupWindowController2.state != BubbleState.HIDDEN) {
                    popupWindowController2.state = BubbleState.SHOWN_AND_EXPANDED;
                    return;
                }
                return;
        }
    }
}
