package app.selection;

import app.timing.Throttler;

import java.util.LinkedHashSet;

/**
 * A selection screen's state, as app.platform.CallbackAdapter kind 3 updates it from each new
 * selection: the items selected now (selectedItems, changed in place), the selection the screen
 * opened with (originalSelectedItems), the throttled save of the selection (saveScheduler) and the
 * publisher the screen's subscribers get the original selection from (selectionPublisher).
 * shouldNotify() answers once whether a reset to the original selection was asked for
 * (requestReset(): assumed, the one reader shows no other source of the flag).
 */
public final class ScreenState {
    public final LinkedHashSet selectedItems;
    public final LinkedHashSet originalSelectedItems;
    public final Throttler saveScheduler;
    public final d60.b_2 selectionPublisher;
    private boolean resetRequested;

    public ScreenState(LinkedHashSet originalSelectedItems, Throttler saveScheduler, d60.b_2 selectionPublisher) {
        this.originalSelectedItems = new LinkedHashSet(originalSelectedItems);
        this.selectedItems = new LinkedHashSet(originalSelectedItems);
        this.saveScheduler = saveScheduler;
        this.selectionPublisher = selectionPublisher;
    }

    public synchronized void requestReset() {
        resetRequested = true;
    }

    public synchronized boolean shouldNotify() {
        boolean requested = resetRequested;
        resetRequested = false;
        return requested;
    }
}
